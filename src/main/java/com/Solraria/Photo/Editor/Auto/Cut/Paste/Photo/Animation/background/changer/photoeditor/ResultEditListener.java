package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

/**
 * Click listener for the edit command on the result screen.
 */
class ResultEditListener implements View.OnClickListener {

	final Polaitosdosib1 resultScreen;

	ResultEditListener(final Polaitosdosib1 resultScreen) {
		this.resultScreen = resultScreen;
	}

	@Override
	public void onClick(View v) {
		// Each click goes straight to the result screen's editResult.
		this.resultScreen.editResult();
	}
}
