package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.widget.SeekBar;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;

class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Pceinstacolgnames activity;
    SizeSeekBarListener(Pceinstacolgnames pceinstacolgnames) {
        activity = pceinstacolgnames;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This only records the value; the bitmap is blurred once on release, not at every step.
        activity.blurRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress 0 is stored as 1 and the unscaled tempBitmap is used, so blurBitmap never
        // receives 0.
        if (activity.blurRadius == 0) {
            activity.blurRadius = 1;
            activity.previewBitmap = AppState.tempBitmap;
        } else
            activity.previewBitmap = activity.blurBitmap(AppState.tempBitmap, activity.blurRadius);
        activity.previewImageView.setImageBitmap(activity.previewBitmap);
        // applyBorder runs after the preview update, so both use the same previewBitmap.
        activity.applyBorder(activity.collageImageView, activity.selectedResId, activity.previewBitmap);
    }
}
