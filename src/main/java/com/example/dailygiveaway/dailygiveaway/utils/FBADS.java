package com.example.dailygiveaway.dailygiveaway.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class FBADS {

    /**
     * Loads a native banner for placementId. On load, it renders a HEIGHT_100 view
     * and appends it to nativeBanner, so every successful call adds another view. On error nothing
     * is added and the layout stays unchanged.
     */
    public static void fbNativeBannerAd(Context context, LinearLayout nativeBanner, String placementId) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, placementId);

        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Create native UI using the ad metadata.
                View adView = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                nativeBanner.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // request an ad
        nativeBannerAd.loadAd();
    }
}
