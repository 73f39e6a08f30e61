/*
 * Ad listener for the cascade screen's interstitial; closing an ad calls the activity's
 * loadInterstitial, so a new ad is requested after each close.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import com.google.android.gms.ads.AdListener;

class CascadeAdCloseListener extends AdListener {

    final Pcecadnameacts activity;

    CascadeAdCloseListener(Pcecadnameacts activity) {
        super();
        this.activity = activity;
    }

    /**
     * Starts loading the next interstitial as soon as the current one is closed.
     */
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
