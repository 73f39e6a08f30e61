/*
 * Install button of the home screen's more-apps dialog. Unlike the per-app promo listeners, its
 * store id is always CollageApp.dslrPackage.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.CollageApp;

/**
 * Dismisses the dialog and opens the promoted dslr app's store page when a network is available.
 */
class MoreAppsInstallListener implements View.OnClickListener {

	final Polaitosdosie1 activity;
	/**
	 * Dialog to be dismissed
	 */
	private final Dialog dialog;

	MoreAppsInstallListener(final Polaitosdosie1 activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The dialog closes first, so it goes away whether or not the store page opens.
		this.dialog.dismiss();
		// The network state is read when the button is clicked, not when the dialog is built.
		boolean gotoMarket = AppState.isNetworkAvailable(this.activity.getApplicationContext());
		if (gotoMarket) {
			// A failed store launch is swallowed silently. The toast shows only when no network is
			// reported.
			try {
				// The market scheme needs a store app to handle it. Without one, startActivity
				// throws and the catch returns without the toast.
				this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + CollageApp.dslrPackage)));
				return;
			} catch (Exception e) {
				return;
			}
		}
		Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
	}
}
