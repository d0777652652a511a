/* Stand-in for the Facebook Audience Network SDK (not served): a native ad, shown through
 * NativeAdView.render once loaded. */
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {

    private final String placementId;
    NativeAdListener adListener;
    String headline;
    String body;
    String callToAction;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        Placeholder.load(this, placementId, adListener, () -> {
            headline = "Placeholder Advertiser";
            body = "Placeholder native ad";
            callToAction = "Learn More";
            if (adListener != null) {
                adListener.onMediaDownloaded(this);
            }
        });
    }
}
