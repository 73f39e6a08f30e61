/*
 * One instance can serve each offset bar; every change, whether from the user or set in code, goes
 * straight to eraserView.setOffset.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.widget.SeekBar;

/**
 * Shared by the three offset bars: progress holds the offset shifted by 300 (225 is -75).
 */
class OffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
    final EraserActivity activity;

    OffsetSeekListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // While the eraser view is null the change is dropped, not kept for later.
        if (activity.eraserView != null) {
            activity.eraserView.setOffset(progress - 300);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
