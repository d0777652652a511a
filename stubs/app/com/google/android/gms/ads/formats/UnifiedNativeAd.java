/* Stand-in for Google Mobile Ads (not served): a unified native ad. The app only tests list items
 * against this type to choose a row layout. */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
