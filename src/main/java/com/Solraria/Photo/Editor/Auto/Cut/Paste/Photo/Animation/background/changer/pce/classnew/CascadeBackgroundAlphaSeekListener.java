/*
 * Seek-bar listener for the cascade text dialog that recolours the text background on every
 * progress change; only onProgressChanged acts.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Background alpha bar of the cascade's text dialog: the progress (0 to 255) is the alpha of the stored
 * background colour, whose own alpha is dropped.
 */
class CascadeBackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    CascadeBackgroundAlphaSeekListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A stored 0xFF336699 with progress 128 gives 0x80336699. Only the view changes;
        // textBackgroundColor itself is left as picked.
        int color = Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor));
        activity.textEditView.setBackgroundColor(color);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
