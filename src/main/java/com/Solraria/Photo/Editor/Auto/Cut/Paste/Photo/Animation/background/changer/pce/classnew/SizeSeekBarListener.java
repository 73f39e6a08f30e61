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
        // This only records the value; the bitmap is blurred once on release, not at every step.
        activity.outLineWidth = i;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress 0 is stored as 1 and the unscaled tempBitmap is used, so blurBitmap never
        // receives 0.
        if (activity.outLineWidth == 0) {
            activity.outLineWidth = 1;
            activity.previewBitmap = AppState.tempBitmap;
        } else
            activity.previewBitmap = activity.blurBitmap(AppState.tempBitmap, (float) activity.outLineWidth);
        activity.previewImageView.setImageBitmap(activity.previewBitmap);
        // applyBorder runs after the preview update, so both use the same previewBitmap.
        activity.applyBorder(activity.collageImageView, activity.outLineColor, activity.previewBitmap);
    }
}
