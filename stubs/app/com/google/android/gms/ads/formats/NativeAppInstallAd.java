/* Stand-in for Google Mobile Ads (not served): an app-install native ad. The app only tests list
 * items against this type to choose a row layout. */
package com.google.android.gms.ads.formats;

public abstract class NativeAppInstallAd {
}
