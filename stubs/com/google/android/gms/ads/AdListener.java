// Stand-in for the AdMob SDK, which is not served here: no ad is ever loaded or shown.
package com.google.android.gms.ads;

/** Ad callbacks; the stand-in ads never call them. */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
