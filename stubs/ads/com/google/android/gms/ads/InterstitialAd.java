// Stand-in for Google Mobile Ads' InterstitialAd: the ad service is not part of this build.
// Nothing loads, so isLoaded() stays false and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Fixed at false here; the library's version returns true once an ad loads.
        return false;
    }

    public void show() {
    }
}
