// Stand-in for the StartApp SDK, which is not served here: no ad is ever loaded or shown.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/** An ad that is never shown: showAd reports adNotDisplayed(null) at once. */
public class StartAppAd {

    /** Does not touch the context, so it is safe in an Activity field initializer. */
    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
    }

    public void showAd(AdDisplayListener listener) {
        if (listener != null) {
            listener.adNotDisplayed(null);
        }
    }

    public void onBackPressed() {
    }
}
