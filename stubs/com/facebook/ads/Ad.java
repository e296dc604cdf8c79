// Stand-in for the Facebook Audience Network SDK, which is not served here: no ad is ever loaded or shown.
package com.facebook.ads;

/** An ad, used as the type of callback parameters. */
public interface Ad {
}
