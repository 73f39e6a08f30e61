/*
 * Requests a fresh interstitial ad from the Pcephotoeditornameca activity each time the shown one
 * is closed, so another is ready for the next showing.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final Pcephotoeditornameca activity;

    AdCloseListener(Pcephotoeditornameca pcephotoeditornameca) {
        activity = pcephotoeditornameca;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
