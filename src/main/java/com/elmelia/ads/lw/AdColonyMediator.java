/*
 * Connects the mediation layer to the AdColony SDK for full-screen interstitial and rewarded video
 * ads, while banner and native requests are answered with an invalid-request failure. init
 * prefetches ads for the partner zones into two static slots, so a filled ad outlives the mediator
 * instance that requested it and is shared by every instance in the process. A later
 * loadInterstitialAd or loadRewardedAd configures the SDK and builds the listener wrapper. It then
 * either replays a cached, unexpired ad to that wrapper at once or sends a fresh zone request. The
 * show methods play the cached ad or report a failure through that wrapper, so a load must come
 * before a show.
 */
package com.elmelia.ads.lw;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;

import java.util.List;

public class AdColonyMediator extends Mediator {
    private static final String TAG = "AdColonyMediator";

    /**
     * Process-wide slots written by the init prefetches and by setInterstitialAdInstance, and read
     * by hasFullScreenAd and the show methods; null means no ad has been stored.
     */
    private static AdColonyInterstitial sAdColonyInterstitial;
    private static AdColonyInterstitial sAdColonyRewarded;

    /**
     * Created anew by each load call and used by requestFullScreenAd and both show methods, which
     * dereference it without a null check.
     */
    private AdColonyInterstitialAdListener mAdColonyInterstitialAdListener;
    /**
     * Null until setAdColonyConfigDetails finds at least one user metadata field; while null,
     * requests go out without ad options.
     */
    private AdColonyAdOptions adOptions;

    public AdColonyMediator(Partner partner, Context context) {
        super(partner, context);
    }

    /**
     * Falls back to an empty string so callers can use equals without a null check; an empty type
     * matches neither interstitial nor rewardvideo.
     */
    private String getAdType() {
        if (mPartner != null && mPartner.getType() != null) {
            return mPartner.getType();
        }
        return "";
    }

    /**
     * An ad counts as available only when its slot is non-null and the SDK does not report it
     * expired; the same test is logged and then returned.
     */
    private boolean hasFullScreenAd(boolean rewarded) {
        if (rewarded) {
            ElmeliaLogger.d(TAG, "rewarded native cache: " + (sAdColonyRewarded != null && !sAdColonyRewarded.isExpired()) + " ad: " + sAdColonyRewarded);
            return sAdColonyRewarded != null && !sAdColonyRewarded.isExpired();
        }
        ElmeliaLogger.d(TAG, "interstitial native cache: " + (sAdColonyInterstitial != null && !sAdColonyInterstitial.isExpired()) + " ad: " + sAdColonyInterstitial);
        return sAdColonyInterstitial != null && !sAdColonyInterstitial.isExpired();
    }

    /**
     * Configures the SDK for the given ids before requesting, and on fill stores the ad in the
     * shared interstitial slot; a not-filled result only logs, leaving the slot as it was.
     */
    private void nativeInterstitialPrefetch(final Context context, final String adUnitId, final String zoneId) {
        setAdColonyConfigDetails(context, adUnitId, zoneId);
        AdColony.requestInterstitial(zoneId, new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                ElmeliaLogger.d(TAG, "init. interstitial native prefetch filled.");
                sAdColonyInterstitial = adColonyInterstitial;
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                ElmeliaLogger.d(TAG, "init. interstitial native prefetch not filled");
            }
        });
    }

    /**
     * Turns a possibly missing age string into a number: null, empty and unparsable text all give
     * 0, so "27" gives 27 while "abc" gives 0, and callers treat 0 as no age.
     */
    private int parseIntFrom(String value) {
        if (value != null) {
            if (value.length() == 0)
                return 0;
            try {
                return Integer.parseInt(value);
            } catch (Throwable e) {
                ElmeliaLogger.e(TAG, "Cannot parse int: " + e);
            }
        }
        return 0;
    }

    private void requestFullScreenAd(boolean mRewarded) {
        if (mRewarded) {
            // The reward listener is registered before the cache check so it is in place whether a
            // cached ad or a freshly requested one is shown.
            AdColony.setRewardListener(mAdColonyInterstitialAdListener.interstitialListener);
            if (hasFullScreenAd(true)) {
                ElmeliaLogger.d(TAG, "requestFullScreenAd. found reward ad in native cache");
                // A cached ad is rebound to the current listener and reported filled
                // synchronously, so the caller gets the same callback as for a network fill and no
                // new request is made.
                sAdColonyRewarded.setListener(mAdColonyInterstitialAdListener.interstitialListener);
                mAdColonyInterstitialAdListener.interstitialListener.onRequestFilled(sAdColonyRewarded);
                return;
            }
        } else if (hasFullScreenAd(false)) {
            ElmeliaLogger.d(TAG, "requestFullScreenAd. found interstitial ad in native cache");
            sAdColonyInterstitial.setListener(mAdColonyInterstitialAdListener.interstitialListener);
            mAdColonyInterstitialAdListener.interstitialListener.onRequestFilled(sAdColonyInterstitial);
            return;
        }

        AdColony.getAppOptions();
        // Reached only when no usable cached ad exists; the zone comes from the current partner,
        // and user metadata options are attached when they were built.
        if (adOptions != null) {
            AdColony.requestInterstitial(mPartner.getZoneId(), mAdColonyInterstitialAdListener.interstitialListener, adOptions);
        } else {
            AdColony.requestInterstitial(mPartner.getZoneId(), mAdColonyInterstitialAdListener.interstitialListener);
        }
        ElmeliaLogger.d(TAG, "requestFullScreenAd() requesting AdColony type: " + mPartner.getType() + " adUnitId: " + mPartner.getAdUnitId() + " zoneId: " + mPartner.getZoneId());
    }

    /**
     * Builds app options from the user id and the GDPR flag, configures the SDK, then derives
     * per-request ad options from the ad request's user data.
     */
    private void setAdColonyConfigDetails(Context context, String adUnitId, String zoneId) {
        boolean enableUserMetaData = false;
        AdColonyAppOptions adColonyAppOptions = new AdColonyAppOptions();
        try {
            if (!TextUtils.isEmpty(Chocolate.getUserId(context)))
                adColonyAppOptions.setUserID(Chocolate.getUserId(context));
        } catch (Throwable e) {
            ElmeliaLogger.e(TAG, "", e);
        }

        try {
            // For users subject to GDPR the three privacy options are set before configure,
            // because they travel with the app options passed to it.
            if (Chocolate.isSubjectToGDPR(context)) {
                adColonyAppOptions.setOption("forget_device", true);
                adColonyAppOptions.setOption("disable_processing", true);
                adColonyAppOptions.setOption("disable_storage", true);
            }
            // The context is cast to Activity; any other kind of context makes the cast throw,
            // which is caught and logged, so the load goes on without configuration.
            AdColony.configure((Activity) context, adColonyAppOptions, adUnitId, zoneId);
        } catch (Exception e) {
            Log.e(TAG, "AdColony.configure() failed", e);
        }

        if (mLvdoAdRequest != null) {
            AdColonyUserMetadata adColonyUserMetadata = new AdColonyUserMetadata();
            // The age is parsed twice; only a positive result is sent, so a missing or unparsable
            // age adds nothing.
            if (parseIntFrom(mLvdoAdRequest.getAge()) > 0) {
                adColonyUserMetadata.setUserAge(parseIntFrom(mLvdoAdRequest.getAge()));
                enableUserMetaData = true;
            }
            if (mLvdoAdRequest.getGender() != null) {
                // Any non-null gender other than FEMALE is sent as male.
                adColonyUserMetadata.setUserGender(mLvdoAdRequest.getGender() == LVDOAdRequest.LVDOGender.FEMALE ? "female" : "male");
                enableUserMetaData = true;
            }

            if (mLvdoAdRequest.getMaritalStatus() != null) {
                // Any non-null status other than MARRIED is sent as single.
                adColonyUserMetadata.setUserMaritalStatus(mLvdoAdRequest.getMaritalStatus() == LVDOAdRequest.LVDOMartialStatus.MARRIED ? "married" : "single");
                enableUserMetaData = true;
            }

            // The options object is built only when at least one field was set, so an ad request
            // with no age, gender or status leaves adOptions unchanged.
            if (enableUserMetaData)
                adOptions = new AdColonyAdOptions().setUserMetadata(adColonyUserMetadata);
        }
    }

    @Override
    protected void clear() {
    }

    @Override
    protected void init(final Context context, final List<Partner> partnerList) {
        AdColony.getAppOptions();
        String interstitialAdUnitId = null, interstitialZoneId = null;
        String rewardAdUnitId = null, rewardZoneId = null;
        // Each partner is matched by type; when several share a type, the last one's ids win, and
        // other types are ignored.
        for (Partner partner : partnerList) {
            if (partner.getType().equals("interstitial")) {
                interstitialAdUnitId = partner.getAdUnitId();
                interstitialZoneId = partner.getZoneId();
            } else if (partner.getType().equals("rewardvideo")) {
                rewardAdUnitId = partner.getAdUnitId();
                rewardZoneId = partner.getZoneId();
            }
        }
        // With both kinds present, the rewarded zone is configured and requested first and the
        // interstitial prefetch is chained from either callback, so the two requests never
        // overlap. If a rewarded ad is already cached, this branch requests nothing.
        if ((interstitialAdUnitId != null && interstitialZoneId!= null) && (rewardAdUnitId != null && rewardZoneId != null)) {
            if (!hasFullScreenAd(true)) {
                setAdColonyConfigDetails(context, rewardAdUnitId, rewardZoneId);
                // A placeholder reward listener covers the prefetch; requestFullScreenAd sets the
                // real one at load time.
                AdColony.setRewardListener(new AdColonyDummyRewardListener());
                // Copied into final locals so the anonymous listener can capture them.
                final String prefetchInterstitialAdUnitId = interstitialAdUnitId;
                final String prefetchInterstitialZoneId = interstitialZoneId;
                // Prefetch the rewarded ad first, then the interstitial once it completes.
                AdColony.requestInterstitial(rewardZoneId, new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                        ElmeliaLogger.d(TAG, "init. rewarded native prefetch filled.");
                        sAdColonyRewarded = adColonyInterstitial;
                        nativeInterstitialPrefetch(context, prefetchInterstitialAdUnitId, prefetchInterstitialZoneId);
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        ElmeliaLogger.d(TAG, "init. rewarded native prefetch not filled.");
                        nativeInterstitialPrefetch(context, prefetchInterstitialAdUnitId, prefetchInterstitialZoneId);
                    }
                });
            }
        } else if (interstitialAdUnitId != null && interstitialZoneId != null) {
            // Skipped when the shared slot already holds an unexpired interstitial.
            if (!hasFullScreenAd(false))
                nativeInterstitialPrefetch(context, interstitialAdUnitId, interstitialZoneId);
        } else if (rewardAdUnitId != null && rewardZoneId != null) {
            if (!hasFullScreenAd(true)) {
                setAdColonyConfigDetails(context, rewardAdUnitId, rewardZoneId);
                AdColony.setRewardListener(new AdColonyDummyRewardListener());
                AdColony.requestInterstitial(rewardZoneId, new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                        ElmeliaLogger.d(TAG, "init. rewarded native prefetch filled.");
                        sAdColonyRewarded = adColonyInterstitial;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        ElmeliaLogger.d(TAG, "init. rewarded native prefetch not filled.");
                    }
                });

            }
        }
    }

    @Override
    protected boolean isAdReadyToShow() {
        // Readiness depends on the partner type: the two full-screen types check the shared slots,
        // and any other type defers to the base class.
        if (getAdType().equals("interstitial")) {
            return hasFullScreenAd(false);
        } else if (getAdType().equals("rewardvideo")) {
            return hasFullScreenAd(true);
        }
        return super.isAdReadyToShow();
    }

    @Override
    protected boolean isGDPRReady() {
        // Always reports ready; the GDPR options are applied during SDK configuration in
        // setAdColonyConfigDetails.
        return true;
    }

    @Override
    protected void loadInterstitialAd() {
        setAdColonyConfigDetails(mContext, mPartner.getAdUnitId(), mPartner.getZoneId());
        // The wrapper must exist before requestFullScreenAd, which dereferences it; here it wraps
        // the interstitial listener, and loadRewardedAd wraps the reward video listener.
        mAdColonyInterstitialAdListener = new AdColonyInterstitialAdListener(this, mPartner, mInterstitialListener);
        requestFullScreenAd(false);
    }

    @Override
    protected void loadRewardedAd() {
        ElmeliaLogger.d(TAG, "load Rewarded Ad..");
        setAdColonyConfigDetails(mContext, mPartner.getAdUnitId(), mPartner.getZoneId());
        mAdColonyInterstitialAdListener = new AdColonyInterstitialAdListener(this, mPartner, mMediationRewardVideoListener);
        requestFullScreenAd(true);
    }

    @Override
    protected void pause() {
    }

    @Override
    protected void resume() {

    }

    /**
     * Package-private setter that replaces one shared slot, chosen by the rewarded flag; null is
     * stored as given.
     */
    void setInterstitialAdInstance(AdColonyInterstitial adColonyInterstitial, boolean rewarded) {
        if (rewarded)
            sAdColonyRewarded = adColonyInterstitial;
        else
            sAdColonyInterstitial = adColonyInterstitial;
    }

    @Override
    protected void showBannerAd() {
        // This mediator serves no banners, so a banner request fails at once with INVALID_REQUEST
        // when a listener is set.
        if (mBannerListener != null)
            mBannerListener.onBannerAdFailed(this, null, LVDOConstants.LVDOErrorCode.INVALID_REQUEST);
    }

    @Override
    protected void showInterstitialAd() {
        if (hasFullScreenAd(false)) {
            sAdColonyInterstitial.show();
        } else {
            // An ad that is present but expired is reported as AD_EXPIRED; an empty slot is
            // reported as INTERNAL_ERROR.
            if (sAdColonyInterstitial != null && sAdColonyInterstitial.isExpired()) {
                mAdColonyInterstitialAdListener.onInterstitialFailed(this, sAdColonyInterstitial, LVDOConstants.LVDOErrorCode.AD_EXPIRED);
            } else {
                mAdColonyInterstitialAdListener.onInterstitialFailed(this, sAdColonyInterstitial, LVDOConstants.LVDOErrorCode.INTERNAL_ERROR);
            }
        }
    }

    @Override
    protected void showNativeAd() {
        // Native requests fail through the banner listener with the same INVALID_REQUEST code.
        if (mBannerListener != null)
            mBannerListener.onBannerAdFailed(this, null, LVDOConstants.LVDOErrorCode.INVALID_REQUEST);
    }

    @Override
    protected void showPushdownAd() {
    }

    @Override
    protected void showRewardedAd() {
        ElmeliaLogger.d(TAG, "show Rewarded Ad..");
        if (hasFullScreenAd(true)) {
            sAdColonyRewarded.show();
        } else {
            // Same error choice as showInterstitialAd: an expired ad gives AD_EXPIRED and a
            // missing ad gives INTERNAL_ERROR.
            mAdColonyInterstitialAdListener.onRewardedVideoFailed(this, sAdColonyRewarded, (sAdColonyRewarded != null && sAdColonyRewarded.isExpired()) ? LVDOConstants.LVDOErrorCode.AD_EXPIRED : LVDOConstants.LVDOErrorCode.INTERNAL_ERROR);
        }
    }
}
