/*
 * Seek-bar listener for the cascade text dialog that redraws the text shadow on every progress
 * change; only onProgressChanged acts.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Shadow alpha bar of the cascade's text dialog: the progress (0 to 255) is the alpha of the stored
 * shadow colour, whose own alpha is dropped.
 */
class CascadeShadowAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    CascadeShadowAlphaSeekListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int color = Color.argb(progress, Color.red(activity.textShadowColor), Color.green(activity.textShadowColor), Color.blue(activity.textShadowColor));
        // The radius and offsets match the shadow picker's, so only the alpha changes. Progress 0
        // makes the shadow invisible, and textShadowColor is left untouched.
        activity.textEditView.setShadowLayer(0.01f, -3f, 3f, color);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
