// Stand-in for the Facebook Audience Network SDK, which is not served here: no ad is ever loaded or shown.
package com.facebook.ads;

/** The error a stand-in ad reports when asked to load; it carries no details. */
public class AdError {
}
