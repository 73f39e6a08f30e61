package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Dismisses the dialog and opens the store page of the given package when a network is available.
 */
class RateAppUrlListener implements View.OnClickListener {

	final Polaitosdosib1 resultScreen;
	/**
	 * Dialog to be dismissed
	 */
	private final Dialog dialog;
	/**
	 * Package name of the store page to open
	 */
	private final String packageName;

	RateAppUrlListener(final Polaitosdosib1 resultScreen, final Dialog dialog, final String packageName) {
		this.resultScreen = resultScreen;
		this.dialog = dialog;
		this.packageName = packageName;
	}

	@Override
	public void onClick(View v) {
		// The dialog closes first, so it goes away whether or not the store page opens.
		this.dialog.dismiss();
		boolean gotoMarket = AppState.isNetworkAvailable(this.resultScreen.getApplicationContext());
		if (gotoMarket) {
			try {
				// The store page is built from the package name given to the constructor. A failed
				// launch is swallowed silently.
				this.resultScreen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.packageName)));
				return;
			} catch (Exception e) {
				return;
			}
		}
		Toast.makeText(this.resultScreen.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
	}
}
