/*
 * Uses the seek bar's progress as the alpha of the text preview's shadow, keeping the editor's
 * stored shadow color and a fixed shadow layer.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    final PhotoEditor1 editor;

    ShadowAlphaSeekListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    /**
     * A radius of 0.01 with offsets of -3 and 3 draws a nearly sharp shadow 3 pixels left and 3
     * pixels down. These values match ShadowColorPickListener, so changing only one would move the
     * shadow when the user switches controls.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress becomes the alpha of the chosen shadow color.
        editor.textPreview.setShadowLayer(0.01f, -3,
                3, Color.argb(progress,
                        Color.red(editor.textShadowColor),
                        Color.green(editor.textShadowColor),
                        Color.blue(editor.textShadowColor)));
    }
}
