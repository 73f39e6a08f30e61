/*
 * Applies the seek bar position as the alpha of the text editor's background, keeping the red,
 * green and blue of the activity's stored textBackgroundColor.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams activity;

    BackgroundAlphaSeekBarListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the editor changes, not textBackgroundColor, so a later pick in the background
        // color dialog replaces this alpha with the picked color's own.
        this.activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackgroundColor), Color.green(this.activity.textBackgroundColor), Color.blue(this.activity.textBackgroundColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
