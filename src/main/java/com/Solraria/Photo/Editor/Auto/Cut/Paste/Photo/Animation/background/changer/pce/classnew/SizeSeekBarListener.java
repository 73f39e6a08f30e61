package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.widget.SeekBar;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;

class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Pceinstacolgnames activity;
    SizeSeekBarListener(Pceinstacolgnames pceinstacolgnames) {
        activity = pceinstacolgnames;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // This only records the value; the bitmap is rescaled once on release, not at every step.
        activity.progress = i;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress 0 is stored as 1 and the unscaled tempBitmap is used, so scaleBitmap never
        // receives 0.
        if (activity.progress == 0) {
            activity.progress = 1;
            activity.scaledBitmap = AppState.tempBitmap;
        } else
            activity. scaledBitmap = activity.scaleBitmap(AppState.tempBitmap, (float) activity.progress);
        activity.sizePreview.setImageBitmap(activity.scaledBitmap);
        // The merge runs after the preview update, so both use the same scaledBitmap.
        activity.mergeBitmaps(activity.baseBitmap,activity.maskBitmap, activity.scaledBitmap);
    }
}
