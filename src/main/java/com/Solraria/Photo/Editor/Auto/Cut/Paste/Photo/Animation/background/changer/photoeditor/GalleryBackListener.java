package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

/**
 * Click listener that goes back from the gallery screen.
 */
class GalleryBackListener implements View.OnClickListener {

	final Polaitosdosie1 galleryScreen;

	GalleryBackListener(final Polaitosdosie1 galleryScreen) {
		this.galleryScreen = galleryScreen;
	}

	@Override
	public void onClick(View v) {
		// Going back is handled entirely by the gallery screen.
		this.galleryScreen.goBack();
	}
}
