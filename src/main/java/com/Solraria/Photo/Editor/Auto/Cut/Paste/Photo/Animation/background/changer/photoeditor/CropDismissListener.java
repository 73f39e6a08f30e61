/*
 * Closes the dialog it was built with whenever the clicked view fires, holding the crop screen
 * alongside it.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog on click.
 */
class CropDismissListener implements View.OnClickListener {

	final Crop_photocrations cropScreen;
	/**
	 * Dialog to be dismissed
	 */
	private final Dialog dialog;

	CropDismissListener(final Crop_photocrations cropScreen, final Dialog dialog) {
		this.cropScreen = cropScreen;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Dismissing, unlike cancelling, does not run any cancel listener set on the dialog.
		this.dialog.dismiss();
	}
}
