/*
 * One instance follows one rewarded ad from load to dismissal. adReceived stores the ad on
 * AppLovinMediator before the host hears it loaded, adDisplayed and adHidden report show and
 * dismissal, and userRewardVerified reports completion. Any load error code becomes NO_FILL for
 * the host and is kept only in the error log. Video playback start and end are logged at debug
 * level and not forwarded.
 */
package com.elmelia.ads.lw;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.Map;

/**
 * Relays an AppLovin rewarded ad's load, display, video and reward events to the host's rewarded
 * video listener.
 */
class ApplovinRewardAdListener implements AppLovinAdLoadListener, AppLovinAdRewardListener,
        AppLovinAdVideoPlaybackListener, AppLovinAdDisplayListener, AppLovinAdClickListener {
    private static final String TAG = "AppLovinMediator";

    private final AppLovinMediator mMediator;
    private final Partner mPartner;
    private final MediationRewardVideoListener mRewardVideoListener;

    ApplovinRewardAdListener(AppLovinMediator mediator, Partner partner, MediationRewardVideoListener listener) {
        mMediator = mediator;
        mPartner = partner;
        mRewardVideoListener = listener;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        // Stored first so that a host showing the ad from onRewardedVideoLoaded finds it on the
        // mediator.
        mMediator.setRewardedAd(ad);
        mRewardVideoListener.onRewardedVideoLoaded(mMediator);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // Logged with the partner name because the host only learns NO_FILL.
        ElmeliaLogger.e(TAG, "rewarded ad failed to load with error code " + errorCode + " partner: " + mPartner.getPartnerName());
        onRewardedVideoFailed(mMediator, null, LVDOConstants.LVDOErrorCode.NO_FILL);
    }

    void onRewardedVideoFailed(Mediator mediator, AppLovinAd ad, LVDOConstants.LVDOErrorCode errorCode) {
        mRewardVideoListener.onRewardedVideoFailed(mediator, errorCode);
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        mRewardVideoListener.onRewardedVideoShown(mMediator);
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
        // Completion is tied to the verified reward rather than to videoPlaybackEnded, which only
        // logs.
        mRewardVideoListener.onRewardedVideoCompleted(mMediator);
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        // The rewarded ad stored on the mediator is not cleared on dismissal here.
        mRewardVideoListener.onRewardedVideoDismissed(mMediator);
    }

    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {
        ElmeliaLogger.d(TAG, "rewarded video began");
    }

    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
        ElmeliaLogger.d(TAG, "rewarded video ended: " + percentViewed + "% fully watched: " + fullyWatched);
    }
}
