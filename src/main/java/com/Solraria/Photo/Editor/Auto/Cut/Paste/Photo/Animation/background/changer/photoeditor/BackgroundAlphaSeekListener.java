/*
 * Uses the seek bar's progress as the alpha of the text preview's background, keeping the red,
 * green and blue of the editor's stored background color.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    final PhotoEditor1 editor;

    BackgroundAlphaSeekListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    /**
     * Progress 128 with a stored color of 0xFFFF0000 gives 0x80FF0000, a half-transparent red.
     * Color.argb packs each component into 8 bits, so alpha is read as 0 to 255. The fromUser flag
     * is not checked, so changes made in code apply too.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress becomes the alpha of the chosen background color.
        editor.textPreview.setBackgroundColor(Color.argb(progress,
                Color.red(editor.textBackgroundColor),
                Color.green(editor.textBackgroundColor),
                Color.blue(editor.textBackgroundColor)));
    }
}
