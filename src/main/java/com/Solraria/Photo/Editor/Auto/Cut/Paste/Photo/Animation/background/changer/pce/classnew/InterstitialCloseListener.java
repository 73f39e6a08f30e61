package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import com.google.android.gms.ads.AdListener;

/** Calls back into the activity when the interstitial ad is dismissed. */
class InterstitialCloseListener extends AdListener {
    final Pceinstacolgnames activity;

    InterstitialCloseListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Runs each time the ad this listener is attached to is dismissed.
        activity.showInterstitial();
    }
}
