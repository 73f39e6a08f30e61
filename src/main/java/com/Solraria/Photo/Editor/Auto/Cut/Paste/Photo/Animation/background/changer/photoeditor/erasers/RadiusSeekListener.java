/*
 * Turns each progress step into a pixel radius for eraserView.setRadius; changes made while the
 * view is null are dropped.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.widget.SeekBar;

/**
 * Brush radius of manual erase and restore, in dp.
 */
class RadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    final EraserActivity activity;

    RadiusSeekListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (activity.eraserView != null) {
            // Progress 0 is raised to 1 so the requested size is at least 1 dp; at density 3,
            // progress 20 becomes 60 px.
            activity.eraserView.setRadius(ImageUtils.dpToPx(activity, Math.max(1, progress)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
