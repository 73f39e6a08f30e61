package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

/**
 * Toggles the visibility of the overlay view.
 */
class OverlayToggleListener implements View.OnClickListener {

	final PhotoEditor1 editor;

	OverlayToggleListener( final PhotoEditor1 editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		// Showing the overlay marks the photo as edited. Hiding it leaves the edited flag
		// unchanged.
		if (PhotoEditor1.overlayHidden) {
			PhotoEditor1.overlayView.setVisibility(View.VISIBLE);
			PhotoEditor1.overlayHidden = false;
			PhotoEditor1.edited = true;
		} else {
			PhotoEditor1.overlayView.setVisibility(View.GONE);
			PhotoEditor1.overlayHidden = true;
		}
	}
}
