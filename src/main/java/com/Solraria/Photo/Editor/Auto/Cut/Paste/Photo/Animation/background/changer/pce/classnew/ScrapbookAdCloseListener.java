/*
 * Interstitial listener for Pcescrapbokcollagenams; its single override hands the close event back
 * to that activity's loadInterstitial.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import com.google.android.gms.ads.AdListener;

// --- Interstitial AdListener to reload ad after closed ---
class ScrapbookAdCloseListener extends AdListener {
    final Pcescrapbokcollagenams activity;
    ScrapbookAdCloseListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }
    /**
     * Loads the next interstitial as soon as one closes, so one is ready for the next show.
     */
    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
