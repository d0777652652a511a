/*
 * Each instance serves one request: the constructor used fixes mRewarded, and every SDK callback
 * on the inner InterstitialListener branches on it to reach either the interstitial or the
 * rewarded host listener. A filled request caches the ad on AdColonyMediator, and closing the ad
 * clears that cache. No-fill becomes NO_FILL through the failure helpers, which also log the
 * partner's zone id.
 */
package com.elmelia.ads.lw;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;

/**
 * Relays one AdColony request to the host: built for an interstitial or a rewarded listener, and
 * {@link #interstitialListener} is both the ad's listener and the SDK's reward listener.
 */
class AdColonyInterstitialAdListener {
    private static final String TAG = "AdColonyMediator";

    private final AdColonyMediator mMediator;
    private final Partner mPartner;
    /**
     * Fixed at construction. Only the host listener that this flag selects is set; the other stays
     * null.
     */
    private final boolean mRewarded;
    private MediationInterstitialListener mInterstitialListener;
    private MediationRewardVideoListener mRewardVideoListener;

    final InterstitialListener interstitialListener = new InterstitialListener();

    AdColonyInterstitialAdListener(AdColonyMediator mediator, Partner partner, MediationInterstitialListener listener) {
        mMediator = mediator;
        mPartner = partner;
        mInterstitialListener = listener;
        mRewarded = false;
    }

    AdColonyInterstitialAdListener(AdColonyMediator mediator, Partner partner, MediationRewardVideoListener listener) {
        mMediator = mediator;
        mPartner = partner;
        mRewardVideoListener = listener;
        mRewarded = true;
    }

    /**
     * Call only on an instance built with the interstitial constructor, since
     * mInterstitialListener is null otherwise.
     */
    void onInterstitialFailed(Mediator mediator, AdColonyInterstitial ad, LVDOConstants.LVDOErrorCode errorCode) {
        ElmeliaLogger.e(TAG, "interstitial failed: " + errorCode + " zoneId: " + mPartner.getZoneId());
        mInterstitialListener.onInterstitialFailed(mediator, errorCode);
    }

    /**
     * The rewarded twin of onInterstitialFailed; it needs an instance built with the rewarded
     * listener.
     */
    void onRewardedVideoFailed(Mediator mediator, AdColonyInterstitial ad, LVDOConstants.LVDOErrorCode errorCode) {
        ElmeliaLogger.e(TAG, "rewarded video failed: " + errorCode + " zoneId: " + mPartner.getZoneId());
        mRewardVideoListener.onRewardedVideoFailed(mediator, errorCode);
    }

    /**
     * One object handles both the ad events and the SDK's reward callback, so the reward reaches
     * this same request's host listener.
     */
    class InterstitialListener extends AdColonyInterstitialListener implements AdColonyRewardListener {
        @Override
        public void onRequestFilled(AdColonyInterstitial ad) {
            // Cached on the mediator, where the show calls look for it.
            mMediator.setInterstitialAdInstance(ad, mRewarded);
            // Caching happens before the load callback, so a host that shows the ad right away
            // finds it on the mediator.
            if (mRewarded)
                mRewardVideoListener.onRewardedVideoLoaded(mMediator);
            else
                mInterstitialListener.onInterstitialLoaded(mMediator);
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            // A zone with no ad to give is reported as NO_FILL with a null ad.
            if (mRewarded)
                onRewardedVideoFailed(mMediator, null, LVDOConstants.LVDOErrorCode.NO_FILL);
            else
                onInterstitialFailed(mMediator, null, LVDOConstants.LVDOErrorCode.NO_FILL);
        }

        @Override
        public void onOpened(AdColonyInterstitial ad) {
            if (mRewarded)
                mRewardVideoListener.onRewardedVideoShown(mMediator);
            else
                mInterstitialListener.onInterstitialShown(mMediator);
        }

        @Override
        public void onClosed(AdColonyInterstitial ad) {
            // A shown ad is used up: drop it from the cache so the next request loads a fresh one.
            mMediator.setInterstitialAdInstance(null, mRewarded);
            if (mRewarded)
                mRewardVideoListener.onRewardedVideoDismissed(mMediator);
            else
                mInterstitialListener.onInterstitialDismissed(mMediator);
        }

        @Override
        public void onReward(AdColonyReward reward) {
            // The SDK has one reward listener for every ad; only a rewarded request reports it.
            if (mRewarded)
                mRewardVideoListener.onRewardedVideoCompleted(mMediator);
        }
    }
}
