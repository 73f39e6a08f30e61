package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

/**
 * Toggles the visibility of the background panel.
 */
class OverlayToggleListener implements View.OnClickListener {

	final PhotoEditor1 editor;

	OverlayToggleListener( final PhotoEditor1 editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		// Showing the panel marks the photo as edited. Hiding it leaves that flag
		// unchanged.
		if (PhotoEditor1.backgroundPanelHidden) {
			PhotoEditor1.backgroundLayout.setVisibility(View.VISIBLE);
			PhotoEditor1.backgroundPanelHidden = false;
			PhotoEditor1.isPhotoReady = true;
		} else {
			PhotoEditor1.backgroundLayout.setVisibility(View.GONE);
			PhotoEditor1.backgroundPanelHidden = true;
		}
	}
}
