/* Stand-in for the AppLovin SDK's native ad service (not served): loads placeholder native ads (error 204,
   no fill, for an empty SDK key or placement) and precaches them (images, then video). Callbacks are
   posted to the main looper. */
package com.applovin.nativeAds;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AppLovinNativeAdService {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mSdkKey;

    public AppLovinNativeAdService(String sdkKey) {
        mSdkKey = sdkKey;
    }

    public void loadNativeAds(int count, AppLovinNativeAdLoadListener listener) {
        load(count, true, listener);
    }

    public void loadNativeAds(int count, String placement, AppLovinNativeAdLoadListener listener) {
        load(count, !TextUtils.isEmpty(placement), listener);
    }

    private void load(final int count, final boolean hasPlacement, final AppLovinNativeAdLoadListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mSdkKey) || !hasPlacement) {
                    listener.onNativeAdsFailedToLoad(204);
                    return;
                }
                List<AppLovinNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < count; i++)
                    ads.add(new AppLovinNativeAd());
                listener.onNativeAdsLoaded(ads);
            }
        });
    }

    public void precacheResources(final AppLovinNativeAd ad, final AppLovinNativeAdPrecacheListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both callbacks always fire with nothing downloaded, while AppLovin fetches the
                // images and video and can report a failure.
                listener.onNativeAdImagesPrecached(ad);
                listener.onNativeAdVideoPreceached(ad);
            }
        });
    }
}
