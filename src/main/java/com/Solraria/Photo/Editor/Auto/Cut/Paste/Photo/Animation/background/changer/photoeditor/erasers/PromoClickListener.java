/*
 * Click handler that opens the crop screen's promotional dialog by calling showPromoDialog on the
 * activity it was built with.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.view.View;

class PromoClickListener implements View.OnClickListener {
	final CropPhotoActivity activity;

	PromoClickListener(CropPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showPromoDialog();

	}
}
