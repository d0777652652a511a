/* Stand-in for the AppLovin SDK's AppLovinNativeAd (not served): a placeholder native ad with a title,
   description, icon URL, star rating, impression tracking URL and a click target opened in a browser. */
package com.applovin.nativeAds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppLovinNativeAd {
    /**
     * Every value is fixed here, while AppLovin's native ads carry the title, text, icon and
     * rating served with each ad.
     */
    private final String mTitle = "AppLovin";
    private final String mDescriptionText = "Placeholder native ad";
    private final String mIconUrl = "android.resource://android/drawable/sym_def_app_icon";
    private final float mStarRating = 4.5f;
    private final String mImpressionTrackingUrl = "https://example.com/applovin/impression";
    private final String mClickUrl = "https://example.com/applovin/click";

    AppLovinNativeAd() {
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescriptionText() {
        return mDescriptionText;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public float getStarRating() {
        return mStarRating;
    }

    public String getImpressionTrackingUrl() {
        return mImpressionTrackingUrl;
    }

    public void launchClickTarget(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mClickUrl)));
    }
}
