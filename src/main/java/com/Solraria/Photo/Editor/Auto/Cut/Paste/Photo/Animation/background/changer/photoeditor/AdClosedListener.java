package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener that resumes the result screen after the ad is closed.
 */
class AdClosedListener extends AdListener {

	AdClosedListener(final Polaitosdosib1 resultScreen) {
		this.activity = resultScreen;
	}

	@Override
	public void onAdClosed() {
		// Runs only when the ad is closed, and the result screen resumes at that point.
		this.activity.resumeAfterAd();
	}

	final Polaitosdosib1 activity;
}
