/* Stand-in for the Facebook Audience Network SDK (not served): a banner. Once loaded it shows a
 * placeholder block of the banner's height. */
package com.facebook.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {

    private final String placementId;
    private final AdSize adSize;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        // No impression is ever reported for a banner, unlike Audience Network, which calls
        // onLoggingImpression once the banner is shown.
        Placeholder.load(this, placementId, adListener, () -> {
            removeAllViews();
            addView(Placeholder.block(getContext(), "Ad"), new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, Placeholder.dp(getContext(), adSize.height)));
        });
    }
}
