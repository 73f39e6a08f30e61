/*
 * Closes the dialog it was built with on every click of the view it is set on.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

/**
 * Cancels the dialog on click.
 */
class DialogCancelListener2 implements View.OnClickListener {

	final Polaitosdosib1 resultScreen;
	/**
	 * Dialog to be cancelled
	 */
	private final Dialog dialog;

	DialogCancelListener2(final Polaitosdosib1 resultScreen, final Dialog dialog) {
		this.resultScreen = resultScreen;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Cancel rather than dismiss, so a cancel listener set on the dialog runs before it
		// closes.
		this.dialog.cancel();
	}
}
