// Stand-in for Google Mobile Ads' AdRequest: the ad service is not part of this build.
// It holds only the members the app calls; a request it builds asks for nothing.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            // Drops the id; the library's builder registers it as a test device.
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
