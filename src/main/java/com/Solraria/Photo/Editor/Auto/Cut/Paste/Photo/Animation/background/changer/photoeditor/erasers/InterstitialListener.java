/*
 * Only onAdClosed is overridden, and it calls activity.loadAd; every other AdListener callback
 * keeps its default empty behaviour.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once the shown one is closed.
 */
class InterstitialListener extends AdListener {
    final EraserActivity activity;

    InterstitialListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadAd();
    }
}
