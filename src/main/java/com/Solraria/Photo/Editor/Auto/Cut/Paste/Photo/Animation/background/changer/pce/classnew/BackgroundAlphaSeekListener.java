/*
 * Turns seek bar progress into the alpha of the text editor's background while keeping the red,
 * green and blue of activity.textBackgroundColor.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

// --- Background alpha seek bar listener ---
class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcephotoeditornameca activity;
    BackgroundAlphaSeekListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used unchanged as alpha, and the alpha already in textBackgroundColor is
        // dropped, so 0xFF336699 with progress 128 gives a background of 0x80336699.
        int alpha = progress;
        int red = Color.red(activity.textBackgroundColor);
        int green = Color.green(activity.textBackgroundColor);
        int blue = Color.blue(activity.textBackgroundColor);
        int color = Color.argb(alpha, red, green, blue);
        activity.textEditor.setBackgroundColor(color);
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
