/*
 * Closes the rating dialog and, when a network is available, opens the store page for
 * CollageApp.dslrPackage. Otherwise it shows a message asking the user to connect.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.CollageApp;

/**
 * Dismisses the dialog and opens the app's store page when a network is available.
 */
class RateAppListener implements View.OnClickListener {

	final Polaitosdosib1 resultScreen;
	/**
	 * Dialog to be dismissed
	 */
	private final Dialog dialog;

	RateAppListener(final Polaitosdosib1 resultScreen, final Dialog dialog) {
		this.resultScreen = resultScreen;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The dialog closes first, whatever the network state.
		this.dialog.dismiss();
		boolean gotoMarket = AppState.isNetworkAvailable(this.resultScreen.getApplicationContext());
		if (gotoMarket) {
			try {
				this.resultScreen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + CollageApp.dslrPackage)));
				return;
			} catch (Exception e) {
				// A failed launch, such as no app handling market links, returns silently with no
				// message.
				return;
			}
		}
		// Reached only when no network is reported.
		Toast.makeText(this.resultScreen.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
	}
}
