package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

/**
 * Click listener that goes back from the result screen.
 */
class ResultBackListener implements View.OnClickListener {

	final Polaitosdosib1 resultScreen;

	ResultBackListener(final Polaitosdosib1 resultScreen) {
		this.resultScreen = resultScreen;
	}

	@Override
	public void onClick(View v) {
		// Going back is handled entirely by the result screen.
		this.resultScreen.goBack();
	}
}
