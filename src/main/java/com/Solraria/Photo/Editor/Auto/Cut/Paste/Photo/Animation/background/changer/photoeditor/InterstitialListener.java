/*
 * Ad callback that, each time an interstitial ad is closed, asks the activity to load the next one
 * through loadInterstitial.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {

    final Polaitosdosie1 activity;

    InterstitialListener(Polaitosdosie1 activity) {
        this.activity = activity;
    }

        public void onAdClosed() {
            activity.loadInterstitial();
        }
}
