/* Stand-in for the Facebook Audience Network SDK (not served): a native banner ad. Once loaded it
 * carries placeholder texts; the views registered for interaction report clicks. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAd implements Ad {

    private final String placementId;
    private NativeAdListener adListener;
    private String advertiserName;
    private String socialContext;
    private String callToAction;
    private String sponsoredTranslation;
    private final List<View> clickableViews = new ArrayList<>();

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        Placeholder.load(this, placementId, adListener, () -> {
            advertiserName = "Placeholder Advertiser";
            socialContext = "Placeholder native banner";
            callToAction = "Learn More";
            sponsoredTranslation = "Sponsored";
            if (adListener != null) {
                adListener.onMediaDownloaded(this);
            }
        });
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public boolean hasCallToAction() {
        return callToAction != null;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }

    /** The icon view shows the placeholder icon; a tap on a clickable view reports onAdClicked. */
    public void registerViewForInteraction(View view, AdIconView adIconView, List<View> clickables) {
        unregisterView();
        adIconView.setImageDrawable(new android.graphics.drawable.ColorDrawable(Placeholder.COLOR));
        for (View clickable : clickables) {
            clickable.setOnClickListener(v -> Placeholder.post(() -> {
                if (adListener != null) {
                    adListener.onAdClicked(this);
                }
            }));
            clickableViews.add(clickable);
        }
        // The impression is reported as soon as views are registered, whether or not they ever
        // reach the screen, unlike Audience Network, which logs it only when the ad is actually
        // displayed.
        Placeholder.post(() -> {
            if (adListener != null) {
                adListener.onLoggingImpression(this);
            }
        });
    }

    public void unregisterView() {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
