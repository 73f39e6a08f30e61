package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.widget.SeekBar;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;

class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams activity;

    TextSizeSeekBarListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    /**
     * Only records the value. The blurred bitmap is rebuilt once, on release, not on every step.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.sliderValue = progress;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress 0 shows tempBitmap unblurred and stores 1 in sliderValue. Any other value
        // is the blur radius passed to blurBitmap.
        if (this.activity.sliderValue == 0) {
            this.activity.sliderValue = 1;
            this.activity.processedBitmap = AppState.tempBitmap;
        } else {
            this.activity.processedBitmap = this.activity.blurBitmap(AppState.tempBitmap, this.activity.sliderValue);
        }
        this.activity.previewImage.setImageBitmap(this.activity.processedBitmap);
    }
}
