package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Turns seek bar moves into the alpha of the text editor's background, keeping the red, green and
 * blue of textBackgroundColor.
 */
class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Pceinstacolgnames activity;
    BackgroundAlphaListener(Pceinstacolgnames pceinstacolgnames) {
        activity = pceinstacolgnames;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha channel, which Color.argb expects in 0 to 255; e.g. progress
        // 128 on 0xFFFF0000 gives 0x80FF0000, and textBackgroundColor itself is left unchanged.
        activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
