// Stand-in for the AdMob SDK, which is not served here: no ad is ever loaded or shown.
package com.google.android.gms.ads;

/** An ad request that carries nothing. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
