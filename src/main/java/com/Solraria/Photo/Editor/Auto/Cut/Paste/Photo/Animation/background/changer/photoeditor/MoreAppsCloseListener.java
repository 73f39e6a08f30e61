/*
 * Close listener for the home screen's more-apps dialog, built with the one dialog it dismisses.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog on click.
 */
class MoreAppsCloseListener implements View.OnClickListener {

	final Polaitosdosie1 activity;
	/**
	 * Dialog to be dismissed
	 */
	private final Dialog dialog;

	MoreAppsCloseListener(final Polaitosdosie1 activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Only this dialog closes; the home screen stays open and nothing else follows.
		this.dialog.dismiss();
	}
}
