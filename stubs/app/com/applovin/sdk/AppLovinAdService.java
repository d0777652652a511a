/* Stand-in for the AppLovin SDK's AppLovinAdService (not served): loads a placeholder interstitial
   (error 204, no fill, for an empty SDK key or no zone) and keeps it as the preloaded ad until the
   interstitial dialog shows it. Callbacks are posted to the main looper. */
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

public class AppLovinAdService {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mSdkKey;
    private AppLovinAd mPreloadedAd;

    AppLovinAdService(String sdkKey) {
        mSdkKey = sdkKey;
    }

    /**
     * The ad size is ignored here, while AppLovin requests an ad of the given size.
     */
    public void loadNextAd(AppLovinAdSize adSize, AppLovinAdLoadListener listener) {
        load(true, listener);
    }

    public void loadNextAdForZoneIds(List<String> zoneIds, AppLovinAdLoadListener listener) {
        load(!zoneIds.isEmpty(), listener);
    }

    private void load(final boolean hasZone, final AppLovinAdLoadListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mSdkKey) || !hasZone) {
                    listener.failedToReceiveAd(204);
                } else {
                    mPreloadedAd = new AppLovinAd();
                    listener.adReceived(mPreloadedAd);
                }
            }
        });
    }

    /** For the interstitial dialog: whether a loaded ad waits to be shown. */
    public boolean hasPreloadedAd() {
        return mPreloadedAd != null;
    }

    /** For the interstitial dialog: the ad has been shown. */
    public void adShown(AppLovinAd ad) {
        if (mPreloadedAd == ad)
            mPreloadedAd = null;
    }
}
