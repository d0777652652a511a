/*
 * Connects the mediator contract to the AppLovin SDK for native, interstitial and rewarded ads.
 * The constructor and init each get an SDK instance for the partner's SDK key, attach the user id
 * and fetch the ad service; a static flag makes the process-wide SDK initialization run at most
 * once. Each load method creates the AppLovin object and requests an ad, passing a new listener
 * that reports back through the mediation listeners. Each show method displays only when the
 * dialog or incentivized interstitial reports ready, and otherwise reports INTERNAL_ERROR. Native
 * loading first tries the banner view cache keyed by partner name, then requests one ad from the
 * native ad service.
 */
package com.elmelia.ads.lw;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mediator for AppLovin. Each instance keeps its own interstitial and rewarded ads, dialog and
 * screen: a ready ad is handed to the instance's next load call instead of being requested again.
 * Native ads are kept per partner name, like the cached views they fill.
 */
public class AppLovinMediator extends Mediator {
    /**
     * Every native request asks for exactly this many ads; the native listener reads only the
     * first element of the result.
     */
    private static final int NUM_OF_ADS = 1;
    private static final String TAG = "AppLovinMediator";
    /**
     * Static, so initializeSdk runs at most once across every instance, whether the constructor or
     * init reaches it first.
     */
    private static boolean isInitialized = false;
    private ApplovinRewardAdListener mApplovinRewardAdListener;
    private AppLovinSdk mAppLovinSdk;
    private AppLovinAdService mAppLovinAdService;
    private AppLovinInterstitialAdDialog mInterstitialAdDialog;
    private AppLovinAd mAppLovinInterstitialAd;
    private AppLovinIncentivizedInterstitial mAppLovinIncentivizedInterstitial;
    private AppLovinInterstitialAdListener appLovinInterstitialAdListener;
    private AppLovinAd mAppLovinRewardedAd;
    /**
     * Static and keyed by partner name, so every instance with the same partner name reads and
     * overwrites the same entry; nothing in this class removes entries.
     */
    private static final Map<String, AppLovinNativeAd> mNativeAds = new HashMap<>();
    /**
     * Attached to the media and icon children of a cached view; a click goes to launchTarget,
     * which reports it and opens the stored native ad's target.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            launchTarget();
        }
    };


    /**
     * Does the same SDK setup as init but skips its minimum API level check, so an instance built
     * here already has an SDK and ad service before init runs.
     */
    public AppLovinMediator(Partner part, Context con) {
        super(part, con);

        if (!isInitialized) {
            isInitialized = true;
            AppLovinSdk.initializeSdk(con);
        }

        AppLovinSdkSettings appLovinSdkSettings = new AppLovinSdkSettings();

        ElmeliaLogger.d(TAG, "ID : " + mPartner.getSdkKey() + " PL : " + mPartner.getAdPlacement());

        mAppLovinSdk = AppLovinSdk.getInstance(mPartner.getSdkKey(), appLovinSdkSettings, mContext);
        setUserId(mAppLovinSdk);
        mAppLovinAdService = mAppLovinSdk.getAdService();
    }

    @Override
    protected boolean isGDPRReady() {
        return true;
    }

    @Override
    protected void pause() {

    }

    @Override
    protected void resume() {

    }

    @Override
    protected void clear() {

    }

    @Override
    protected void showBannerAd() {

    }

    @Override
    protected void showNativeAd() {
        ApplovinNativeAdListener applovinNativeAdListener = new ApplovinNativeAdListener(this, mPartner, mBannerListener, mAppLovinSdk,mContext);
        try {
            // A view cached under this partner name is reused instead of sending a request, and
            // its click listeners are reattached so clicks reach this instance. If the cache
            // lookup throws, the error is logged and a network request follows.
            final View viewInCache = LVDOBannerPartnerHelper.get(mPartner.getPartnerName());
            if (viewInCache != null) {
                ElmeliaLogger.d(TAG, "BannerCache. found banner view in cache: " + viewInCache + " for key: " + mPartner.getPartnerName());
                if (mBannerListener != null) {
                    setOnClickListeners(viewInCache);
                    mBannerListener.onBannerAdLoaded(this, viewInCache);
                    ElmeliaLogger.d(TAG, "banner onAdLoaded()");
                }
                // Returns even when no banner listener is set, so a cached view suppresses the
                // request either way.
                return;
            }
        } catch (Throwable t) {
            ElmeliaLogger.e(TAG, "cached native ad failed: " + t);
        }

        // With no usable placement the SDK's default native request is sent; otherwise only the
        // first listed placement is used, since this call takes a single id.
        final String placementID = getSinglePlacementId();
        if (placementID == null) {
            mAppLovinSdk.getNativeAdService().loadNativeAds(NUM_OF_ADS, applovinNativeAdListener);
        } else {
            mAppLovinSdk.getNativeAdService().loadNativeAds(NUM_OF_ADS, placementID, applovinNativeAdListener);
        }
    }

    /**
     * Returns the first entry from getPlacements, or null when it yields no list.
     */
    private String getSinglePlacementId() {
        final List<String> placements = getPlacements();
        return (placements != null && !placements.isEmpty()) ? placements.get(0) : null;
    }

    /**
     * Reads the partner placement string as a list of zone ids separated by commas or whitespace.
     * A value that starts with '[' or contains 'ad_placement' is not treated as a plain list and
     * yields null, as do null, empty and separator-only values.
     */
    private List<String> getPlacements() {
        final String placements = mPartner.getAdPlacement();
        if (placements != null && (placements.startsWith("[") || placements.contains("ad_placement"))) {
            return null;
        }
        if (!TextUtils.isEmpty(placements)) {
            // Splitting on runs of commas and whitespace leaves one empty first element when the
            // string starts with a separator, and drops trailing ones. For example " z1, z2 "
            // splits to ["", "z1", "z2"], and the removal below leaves ["z1", "z2"].
            final List<String> list = new ArrayList<>(Arrays.asList(placements.split("[\\s,]+")));
            list.remove("");
            // A string of only separators, such as ", ,", leaves an empty list here, so null is
            // returned.
            if (!list.isEmpty()) {
                return list;
            }
        }
        return null;
    }

    @Override
    protected void loadInterstitialAd() {
        // A new listener is made on every load, so the show path and its failure report use the
        // listener from the latest load.
        appLovinInterstitialAdListener = new AppLovinInterstitialAdListener(this, mPartner, mInterstitialListener);

        // A new dialog and ad request are made unless the current dialog is ready and a stored ad
        // exists. A null placement list requests the generic interstitial size; otherwise every
        // listed zone id is passed.
        if (mInterstitialAdDialog == null || !mInterstitialAdDialog.isAdReadyToDisplay() || mAppLovinInterstitialAd == null) {
            mInterstitialAdDialog = AppLovinInterstitialAd.create(mAppLovinSdk, (Activity) mContext);

            final List<String> placements = getPlacements();
            if (placements == null) {
                mAppLovinAdService.loadNextAd(AppLovinAdSize.INTERSTITIAL, appLovinInterstitialAdListener);
            } else {
                mAppLovinAdService.loadNextAdForZoneIds(placements, appLovinInterstitialAdListener);
            }

            // The dialog's display, click and playback callbacks go to the same listener that
            // receives the load result.
            mInterstitialAdDialog.setAdDisplayListener(appLovinInterstitialAdListener);
            mInterstitialAdDialog.setAdClickListener(appLovinInterstitialAdListener);
            mInterstitialAdDialog.setAdVideoPlaybackListener(appLovinInterstitialAdListener);

        } else {
            mInterstitialAdDialog.setAdDisplayListener(appLovinInterstitialAdListener);
            mInterstitialAdDialog.setAdClickListener(appLovinInterstitialAdListener);
            mInterstitialAdDialog.setAdVideoPlaybackListener(appLovinInterstitialAdListener);
            // A ready ad is passed straight to the new listener as if it had just loaded, with no
            // network request.
            appLovinInterstitialAdListener.adReceived(mAppLovinInterstitialAd);
        }
    }

    @Override
    protected void showInterstitialAd() {
        // Both a ready dialog and the stored ad are required, because showAndRender is given that
        // ad.
        if (mInterstitialAdDialog != null && mInterstitialAdDialog.isAdReadyToDisplay() && mAppLovinInterstitialAd != null) {
            mInterstitialAdDialog.showAndRender(mAppLovinInterstitialAd);
        } else {
            appLovinInterstitialAdListener.onInterstitialFailed(this, null, LVDOConstants.LVDOErrorCode.INTERNAL_ERROR);
        }
    }

    @Override
    protected void showPushdownAd() {

    }

    @Override
    protected void loadRewardedAd() {
        // As with interstitials, each load replaces the listener. A ready incentivized
        // interstitial with a stored ad is reported as received without preloading again.
        mApplovinRewardAdListener = new ApplovinRewardAdListener(this, mPartner, mMediationRewardVideoListener);

        if (mAppLovinIncentivizedInterstitial == null || !mAppLovinIncentivizedInterstitial.isAdReadyToDisplay() || mAppLovinRewardedAd == null) {
            // A new incentivized interstitial is created for the first placement if there is one,
            // otherwise without a zone, and its preload result goes to the new listener.
            final String placementID = getSinglePlacementId();
            if (placementID == null) {
                mAppLovinIncentivizedInterstitial = AppLovinIncentivizedInterstitial.create(mAppLovinSdk);
            } else {
                mAppLovinIncentivizedInterstitial = AppLovinIncentivizedInterstitial.create(placementID, mAppLovinSdk);
            }
            mAppLovinIncentivizedInterstitial.preload(mApplovinRewardAdListener);
        } else {
            mApplovinRewardAdListener.adReceived(mAppLovinRewardedAd);
        }
    }

    @Override
    protected void showRewardedAd() {
        if (mAppLovinIncentivizedInterstitial != null && mAppLovinIncentivizedInterstitial.isAdReadyToDisplay()) {
            // The one listener fills every callback slot of show.
            mAppLovinIncentivizedInterstitial.show(
                    (Activity) mContext,
                    mApplovinRewardAdListener,
                    mApplovinRewardAdListener,
                    mApplovinRewardAdListener,
                    mApplovinRewardAdListener
            );
        } else {
            // Readiness here depends only on the incentivized interstitial, not on the stored
            // rewarded ad.
            mApplovinRewardAdListener.onRewardedVideoFailed(this, null, LVDOConstants.LVDOErrorCode.INTERNAL_ERROR);
        }
    }

    /**
     * Stored on this instance, for its next load and show.
     */
    void setInterstitialAd(AppLovinAd mAppLovinInterstitialAd) {
        this.mAppLovinInterstitialAd = mAppLovinInterstitialAd;
    }

    /**
     * Kept so that a later loadRewardedAd can hand this ad to its new listener instead of
     * preloading.
     */
    void setRewardedAd(AppLovinAd mAppLovinRewardedAd) {
        this.mAppLovinRewardedAd = mAppLovinRewardedAd;
    }

    @Override
    protected void fireMediatorImpressionEvent() {
        // Fires for the native ad last set for this partner name.
        if (getNativeAd() != null) {
            ElmeliaLogger.d(TAG, "Fire Ad Not Null");
            // The impression URL goes through the SDK's postback service; success and failure are
            // only logged, and nothing is retried here.
            final String impressionTrackingUrl = getNativeAd().getImpressionTrackingUrl();
            mAppLovinSdk.getPostbackService().dispatchPostbackAsync(impressionTrackingUrl, new AppLovinPostbackListener() {
                @Override
                public void onPostbackSuccess(String s) {
                    ElmeliaLogger.d(TAG, "onPostbackSuccess url : " + s);
                }

                @Override
                public void onPostbackFailure(String s, int i) {
                    ElmeliaLogger.e(TAG, "onPostbackFailure with url : " + s + " error code: " + i);
                }
            });
        } else {
            ElmeliaLogger.d(TAG, "No Fire Ad Null");
        }
    }

    /**
     * Reads the static map, so it can return an ad that another instance stored under the same
     * partner name.
     */
    AppLovinNativeAd getNativeAd() {
        return mNativeAds.get(mPartner.getPartnerName());
    }

    /**
     * Stores the ad under the partner name and caches the current saved view under the same key,
     * which is what showNativeAd finds later. If a banner listener is set, it then receives that
     * view as loaded.
     */
    void setNativeAd(AppLovinNativeAd nativeAd) {
        mNativeAds.put(mPartner.getPartnerName(), nativeAd);
        LVDOBannerPartnerHelper.put(mPartner.getPartnerName(), getView());
        if (mBannerListener != null) {
            mBannerListener.onBannerAdLoaded(this, getView());
        }
    }

    /**
     * Lollipop (API 21) is the lowest device level that init accepts.
     */
    @Override
    protected int minSDKIntVersion() {
        return Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    protected void init(Context con, List<Partner> parts) {
        // Below the minimum level, init returns without touching the SDK and leaves whatever setup
        // the constructor did.
        if (Build.VERSION.SDK_INT < minSDKIntVersion()) {
            ElmeliaLogger.e(TAG, "Skipping init on partner: " + mPartner.getPartnerName() + " min sdk not met: " + minSDKIntVersion() + " device: " + Build.VERSION.SDK_INT);
            return;
        }
        if (!isInitialized) {
            isInitialized = true;
            AppLovinSdk.initializeSdk(con);
        }

        AppLovinSdkSettings appLovinSdkSettings = new AppLovinSdkSettings();

        ElmeliaLogger.d(TAG, "mediator init. ID : " + mPartner.getSdkKey() + " PL : " + mPartner.getAdPlacement());

        mAppLovinSdk = AppLovinSdk.getInstance(mPartner.getSdkKey(), appLovinSdkSettings, mContext);
        setUserId(mAppLovinSdk);
        mAppLovinAdService = mAppLovinSdk.getAdService();
    }

    private void setUserId(AppLovinSdk mAppLovinSdk) {
        try {
            // The user id is passed on only when it is non-empty. Any exception from the lookup or
            // the SDK call is logged and ignored, so setup carries on.
            if (!TextUtils.isEmpty(Chocolate.getUserId(mContext))) {
                mAppLovinSdk.setUserIdentifier(Chocolate.getUserId(mContext));
            }
        } catch (Throwable e) {
            ElmeliaLogger.e(TAG, "", e);
        }
    }

    /**
     * A missing partner or type gives an empty string, which matches neither format check below.
     */
    private String getAdType() {
        return (mPartner != null && mPartner.getType() != null) ? mPartner.getType() : "";
    }

    private boolean isRewarded() {
        return getAdType().equals("rewardvideo");
    }

    private boolean isInterstitial() {
        return getAdType().equals("interstitial");
    }

    @Override
    protected boolean isAdReadyToShow() {
        // Interstitial and rewarded readiness come from the SDK objects alone, without checking
        // the stored ads; any other type defers to the base class.
        if (isInterstitial()) {
            return mInterstitialAdDialog != null && mInterstitialAdDialog.isAdReadyToDisplay();
        } else if (isRewarded()) {
            return mAppLovinIncentivizedInterstitial != null && mAppLovinIncentivizedInterstitial.isAdReadyToDisplay();
        }
        return super.isAdReadyToShow();
    }

    private void setOnClickListeners(View mNativeAdView) {
        try {
            // If the first lookup finds nothing, the exception skips the icon listener too; it is
            // caught and logged.
            mNativeAdView.findViewById(com.elmelia.ads.lw.applovin.R.id.mediaView).setOnClickListener(onClickListener);
            mNativeAdView.findViewById(com.elmelia.ads.lw.applovin.R.id.adIcon).setOnClickListener(onClickListener);
        } catch (Throwable t) {
            ElmeliaLogger.e(TAG, "", t);
        }
    }

    private void launchTarget() {
        // With no native ad stored under the partner name, a click does nothing.
        if (getNativeAd() != null) {
            if (mBannerListener != null) {
                mBannerListener.onBannerAdClicked(this, getView());
            }
            getNativeAd().launchClickTarget(mContext);
        }
    }

    @Override
    protected boolean isConcurrentRequestAllowed(String adFormat) {
        // Only the inview format allows parallel requests here; every other format defers to the
        // base class.
        if (adFormat.equals("inview")) {
            /**
             * AppLovin supports parallel native requests
             */
            return true;
        }
        return super.isConcurrentRequestAllowed(adFormat);
    }

}
