// Stand-in for the StartApp SDK, which is not served here: no ad is ever loaded or shown.
package com.startapp.android.publish.adsCommon;

/** An ad, used only as the type of callback parameters. */
public class Ad {
}
