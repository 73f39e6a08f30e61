/*
 * Turns seek bar progress into the alpha of the text editor's shadow while keeping the red, green
 * and blue of activity.shadowColor.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

// --- Shadow alpha seek bar listener ---
class ShadowAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcephotoeditornameca activity;
    ShadowAlphaSeekListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int alpha = progress;
        int red = Color.red(activity.shadowColor);
        int green = Color.green(activity.shadowColor);
        int blue = Color.blue(activity.shadowColor);
        int color = Color.argb(alpha, red, green, blue);
        // The shadow has almost no blur (radius 0.01) and sits 3 pixels left and 3 down; progress
        // 100 on a shadowColor of 0xFF000000 gives 0x64000000.
        activity.textEditor.setShadowLayer(0.01f, -3f, 3f, color);
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
