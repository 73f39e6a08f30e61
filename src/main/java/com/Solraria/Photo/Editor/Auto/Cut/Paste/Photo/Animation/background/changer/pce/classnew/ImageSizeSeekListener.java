/*
 * Seek-bar listener that resizes the cascade collage's nested squares on every progress change,
 * writing into LayoutParams objects the activity holds.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.widget.SeekBar;

/**
 * Size bar of the cascade collage. Progress p gives cascadeCount = p + 1 and a step of
 * 2 * cascadeCount percent of the screen width: the squares 2 to 5 take 100 - k * step percent and
 * the centre views 100 - 5 * step percent. The starting progress 4 gives onCreate's 10 % steps.
 */
class ImageSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    ImageSizeSeekListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.cascadeCount = progress + 1;
        int step = 2 * activity.cascadeCount;
        int width = activity.screenWidth;
        // With a 1080 px screen, progress 4 gives a step of 10 and squares of 972, 864, 756 and
        // 648 px.
        activity.cascadeParams2.width = activity.cascadeParams2.height = width * (100 - step) / 100;
        activity.cascadeParams3.width = activity.cascadeParams3.height = width * (100 - 2 * step) / 100;
        activity.cascadeParams4.width = activity.cascadeParams4.height = width * (100 - 3 * step) / 100;
        activity.cascadeParams5.width = activity.cascadeParams5.height = width * (100 - 4 * step) / 100;
        // With a 1080 px screen, progress 4 gives centre views of 540 px. Progress 9 gives a step
        // of 20 and centre views of 0.
        int centre = width * (100 - 5 * step) / 100;
        activity.cascadeViewParams.width = activity.cascadeViewParams.height = centre;
        activity.cascadeLayoutParams.width = activity.cascadeLayoutParams.height = centre;
        activity.cascadeContainerParams.width = activity.cascadeContainerParams.height = centre;
        // The params are edited in place and only take effect on a layout pass; requestLayout on
        // stickerView asks for one.
        activity.stickerView.requestLayout();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
