/*
 * Applies the seek bar position as the alpha of the text editor's shadow, keeping
 * textShadowColor's red, green and blue and the fixed shadow geometry.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams activity;

    ShadowAlphaSeekBarListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Radius 0.01 with offsets -3 and 3 draws a near-sharp shadow three pixels left and down,
        // the same values ShadowColorPickListener uses.
        this.activity.textEditor.setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(progress, Color.red(this.activity.textShadowColor), Color.green(this.activity.textShadowColor), Color.blue(this.activity.textShadowColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
