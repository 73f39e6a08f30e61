/*
 * Sends the seek bar's position to the eraser view as a threshold only when the user lets go, not
 * while dragging.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.widget.SeekBar;

class ThresholdSeekListener implements SeekBar.OnSeekBarChangeListener {
	final EraserActivity activity;

	ThresholdSeekListener(EraserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar bar) {
		// Progress is offset by 10, so a bar at 0 sets threshold 10 and one at 50 sets 60.
		activity.eraserView.setThreshold(bar.getProgress() + 10);
	}
}
