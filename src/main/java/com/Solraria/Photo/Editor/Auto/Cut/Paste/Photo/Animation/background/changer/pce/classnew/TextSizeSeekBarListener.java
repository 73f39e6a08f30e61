package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.widget.SeekBar;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;

class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams activity;

    TextSizeSeekBarListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    /**
     * Only records the value. The border bitmap is rebuilt once, on release, not on every step.
     */
    public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {
        this.activity.seekProgress = paramInt;
    }

    public void onStartTrackingTouch(SeekBar paramSeekBar) {
    }

    public void onStopTrackingTouch(SeekBar paramSeekBar) {
        // Progress 0 shows tempBitmap with no border and stores 1 in seekProgress. Any other value
        // passes seekProgress to addWhiteBorder.
        if (this.activity.seekProgress == 0) {
            this.activity.seekProgress = 1;
            this.activity.processedBitmap = AppState.tempBitmap;
        } else {
            this.activity.processedBitmap = this.activity.addWhiteBorder(AppState.tempBitmap, this.activity.seekProgress);
        }
        this.activity.previewImage.setImageBitmap(this.activity.processedBitmap);
    }
}
