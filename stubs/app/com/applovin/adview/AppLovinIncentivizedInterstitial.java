/* Stand-in for the AppLovin SDK's AppLovinIncentivizedInterstitial (not served): preload fills a
   placeholder rewarded ad (error 204, no fill, for an empty SDK key or zone); show opens an AlertDialog
   "Ad" with a Close button: displayed and video began, then on Close video ended, reward verified and
   hidden. Callbacks are posted to the main looper. */
package com.applovin.adview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Collections;

public class AppLovinIncentivizedInterstitial {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mZoneId;
    private final AppLovinSdk mSdk;
    private AppLovinAd mAd;

    private AppLovinIncentivizedInterstitial(String zoneId, AppLovinSdk sdk) {
        mZoneId = zoneId;
        mSdk = sdk;
    }

    public static AppLovinIncentivizedInterstitial create(AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(null, sdk);
    }

    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(zoneId, sdk);
    }

    public void preload(final AppLovinAdLoadListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mSdk.getSdkKey()) || (mZoneId != null && mZoneId.isEmpty())) {
                    listener.failedToReceiveAd(204);
                } else {
                    mAd = new AppLovinAd();
                    listener.adReceived(mAd);
                }
            }
        });
    }

    public boolean isAdReadyToDisplay() {
        return mAd != null;
    }

    /**
     * The click listener is ignored in this stub, while AppLovin's incentivized interstitial
     * reports ad clicks to it.
     */
    public void show(Activity activity, final AppLovinAdRewardListener rewardListener,
                     final AppLovinAdVideoPlaybackListener videoListener,
                     final AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        final AppLovinAd ad = mAd;
        mAd = null;
        AppLovinInterstitialAdDialog.showPlaceholder(activity, mHandler, new Runnable() {
            @Override
            public void run() {
                displayListener.adDisplayed(ad);
                videoListener.videoPlaybackBegan(ad);
            }
        }, new Runnable() {
            @Override
            public void run() {
                // The 100 percent and fully-watched values are fixed here, while AppLovin reports
                // how much of the video was actually viewed.
                videoListener.videoPlaybackEnded(ad, 100, true);
                rewardListener.userRewardVerified(ad, Collections.<String, String>emptyMap());
                displayListener.adHidden(ad);
            }
        });
    }
}
