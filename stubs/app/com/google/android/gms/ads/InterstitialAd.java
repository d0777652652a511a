/* Stand-in for Google Mobile Ads (not served): the interstitial type. The app only declares
 * fields of it and shows its full-screen ads through com.facebook.ads.InterstitialAd. */
package com.google.android.gms.ads;

/**
 * Empty here; the library class loads and shows full-screen ads.
 */
public class InterstitialAd {
}
