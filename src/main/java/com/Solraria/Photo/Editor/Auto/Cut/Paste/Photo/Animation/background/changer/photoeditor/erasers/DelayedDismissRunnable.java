/*
 * Queues an undo step on the eraser activity's UI thread, waits half a second, then dismisses the
 * progress dialog.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.app.ProgressDialog;

class DelayedDismissRunnable implements Runnable {
	final ProgressDialog dialog;
	final EraserActivity activity;

	DelayedDismissRunnable(EraserActivity activity, ProgressDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void run() {

		try {
			activity.runOnUiThread(new UndoRunnable(this));
			// If the sleep is interrupted, the error is printed and the dialog is still dismissed.
			Thread.sleep(500);
		} catch (Exception e) {
			e.printStackTrace();
		}
		dialog.dismiss();

	}

}
