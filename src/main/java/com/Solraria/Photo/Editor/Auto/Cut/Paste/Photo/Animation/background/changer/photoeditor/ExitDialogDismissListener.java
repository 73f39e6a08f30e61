package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog on click.
 */
class ExitDialogDismissListener implements View.OnClickListener {

	final Polaitosdosib1 resultScreen;
	/**
	 * Dialog to be dismissed onClick response
	 */
	private final Dialog dialog;

	ExitDialogDismissListener(final Polaitosdosib1 resultScreen, final Dialog dialog) {
		this.resultScreen = resultScreen;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Only this dialog closes; the result screen stays open and nothing else follows.
		this.dialog.dismiss();
	}
}
