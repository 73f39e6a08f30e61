// Stand-in for Google Mobile Ads' AdListener: the ad service is not part of this build,
// so no ad ever opens or closes and these callbacks are never called by it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
