/*
 * Passes a gift button click on to the home screen it holds; the listener keeps no dialog state.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

/**
 * Click listener of the gift button: opens the more-apps dialog.
 */
class GiftClickListener implements View.OnClickListener {

	final Polaitosdosie1 activity;

	GiftClickListener(final Polaitosdosie1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The dialog is built entirely by the home screen.
		this.activity.showMoreAppsDialog();
	}
}
