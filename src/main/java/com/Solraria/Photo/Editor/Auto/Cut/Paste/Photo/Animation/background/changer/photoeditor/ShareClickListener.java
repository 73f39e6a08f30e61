/*
 * Forwards each click on its view to the result screen's shareImage method, with nothing done
 * before or after.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

/**
 * Click listener that shares the photo.
 */
class ShareClickListener implements View.OnClickListener {

	final Polaitosdosib1 resultScreen;

	ShareClickListener(final Polaitosdosib1 resultScreen) {
		this.resultScreen = resultScreen;
	}

	@Override
	public void onClick(View v) {
		this.resultScreen.shareImage();
	}
}
