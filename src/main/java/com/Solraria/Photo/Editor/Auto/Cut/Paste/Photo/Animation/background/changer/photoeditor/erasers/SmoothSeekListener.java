/*
 * Each release starts again from EraserActivity.resultBitmap, not from the current smoothed image,
 * so successive drags do not stack; the progress is passed on as the amount.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.widget.SeekBar;

/**
 * Acts only when the seek bar is released, so processing runs once per drag rather than once per
 * step.
 */
class SmoothSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FeatherActivity activity;

    SmoothSeekListener(FeatherActivity feather) {
        this.activity = feather;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Zero restores the unprocessed result bitmap directly instead of calling processImage.
        if (seekBar.getProgress() == 0) {
            // Also resets the static that FeatherActivity shares, so a later save writes the
            // unsmoothed bitmap.
            FeatherActivity.eraserBitmap = EraserActivity.resultBitmap;
            this.activity.mainImageView.setImageBitmap(FeatherActivity.eraserBitmap);
            return;
        }
        this.activity.processImage(EraserActivity.resultBitmap, seekBar.getProgress());
    }
}
