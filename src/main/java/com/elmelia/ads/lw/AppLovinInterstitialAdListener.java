/*
 * One instance follows one interstitial: the SDK calls adReceived or failedToReceiveAd after the
 * load, then adDisplayed and adHidden around the show. Every load failure reaches the host as
 * NO_FILL, whatever the SDK's error code, and the code itself appears only in the error log. Video
 * start and end are logged and never forwarded.
 */
package com.elmelia.ads.lw;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

/**
 * Relays an AppLovin interstitial's load, display and video events to the host's interstitial listener.
 */
class AppLovinInterstitialAdListener implements AppLovinAdLoadListener, AppLovinAdDisplayListener,
        AppLovinAdClickListener, AppLovinAdVideoPlaybackListener {
    private static final String TAG = "AppLovinMediator";

    private final AppLovinMediator mMediator;
    private final Partner mPartner;
    private final MediationInterstitialListener mInterstitialListener;

    AppLovinInterstitialAdListener(AppLovinMediator mediator, Partner partner, MediationInterstitialListener listener) {
        mMediator = mediator;
        mPartner = partner;
        mInterstitialListener = listener;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        // Stored on the mediator, where showInterstitialAd looks for it.
        mMediator.setInterstitialAd(ad);
        mInterstitialListener.onInterstitialLoaded(mMediator);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // Logged with the partner name because the host only learns NO_FILL.
        ElmeliaLogger.e(TAG, "interstitial failed to load with error code " + errorCode + " partner: " + mPartner.getPartnerName());
        onInterstitialFailed(mMediator, null, LVDOConstants.LVDOErrorCode.NO_FILL);
    }

    /**
     * Passes the caller's mediator and error code through unchanged.
     */
    void onInterstitialFailed(Mediator mediator, AppLovinAd ad, LVDOConstants.LVDOErrorCode errorCode) {
        mInterstitialListener.onInterstitialFailed(mediator, errorCode);
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        mInterstitialListener.onInterstitialShown(mMediator);
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        // Dismissal is reported when the ad hides; the ad stored on the mediator is not cleared
        // here.
        mInterstitialListener.onInterstitialDismissed(mMediator);
    }

    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {
        ElmeliaLogger.d(TAG, "interstitial video began");
    }

    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
        ElmeliaLogger.d(TAG, "interstitial video ended: " + percentViewed + "% fully watched: " + fullyWatched);
    }
}
