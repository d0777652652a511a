/*
 * Takes one native AppLovin request from load to display. onNativeAdsLoaded takes the first ad,
 * builds and saves its view, then asks the SDK to precache the ad's resources. When the video
 * precache callback arrives, the title, description, icon, star rating and media view are filled
 * on the main thread, and the ad is handed to the mediator, which caches the view and reports it
 * loaded. Load failures, video precache failures and exceptions while filling the view are mapped
 * to mediation error codes; image precache results are only logged.
 */
package com.elmelia.ads.lw;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.nativeAds.AppLovinNativeAdPrecacheListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.List;

/**
 * A single instance serves the load, precache and postback callbacks of one request and holds the
 * views it builds between those callbacks.
 */
class ApplovinNativeAdListener extends BaseAdListener implements
        AppLovinNativeAdLoadListener, AppLovinNativeAdPrecacheListener, AppLovinPostbackListener {

    private static final String TAG = "AppLovinMediator";
    private static final int ZERO = 0;
    private ImageView mAdIcon;
    private TextView mAdTitle;
    private TextView mAdDescription;
    private ImageView mRating;
    private Activity mActivity;
    private AppLovinNativeAd mNativeAd;
    private ApplovinNativeMediaView mNativeMediaView;
    private AppLovinSdk mAppLovinSdk;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            launchTarget();
        }
    };

    /**
     * The context must be an Activity: it is cast here and later used for inflation, resources and
     * the main looper.
     */
    ApplovinNativeAdListener(Mediator med, Partner partner, MediationBannerListener listener, AppLovinSdk appLovinSdk, Context con) {
        super(med, partner, listener);
        mAppLovinSdk = appLovinSdk;
        mActivity = (Activity) con;
    }

    @Override
    public void onNativeAdImagesPrecached(AppLovinNativeAd nativeAd) {
        // Image precaching alone does not render anything; rendering waits for the video precache
        // callback.
        ElmeliaLogger.v(TAG, "Native ad pre cached images..");
    }

    @Override
    public void onNativeAdVideoPreceached(AppLovinNativeAd nativeAd) {
        ElmeliaLogger.d(TAG, "Native ad pre cached videos..");
        // View updates are posted to the activity's main looper, so they run on the UI thread
        // whichever thread delivers this callback.
        new Handler(mActivity.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                ElmeliaLogger.v(TAG, "Native ad rendered..");

                try {
                    mAdTitle.setText(mNativeAd.getTitle());
                    mAdDescription.setText(mNativeAd.getDescriptionText());
                    // The icon is loaded at 50 dp converted to pixels; for example, 100 px at
                    // density 2.
                    AppLovinSdkUtils.safePopulateImageView(mAdIcon, Uri.parse(mNativeAd.getIconUrl()), AppLovinSdkUtils.dpToPx(mActivity, 50));
                    Drawable ratingDrawable = getStarRatingDrawable(mNativeAd.getStarRating());
                    mRating.setImageDrawable(ratingDrawable);

                    // The media view gets the ad, a fresh view state, the SDK and a main-thread
                    // handler before setUpView and autoplay. The mediator receives the ad only
                    // after all of this succeeds, so an exception here means no loaded report.
                    mNativeMediaView.setAd(mNativeAd);
                    mNativeMediaView.setCustomViewState(new ApplovinCustomViewState());
                    mNativeMediaView.setSdk(mAppLovinSdk);
                    mNativeMediaView.setUiHandler(new Handler(Looper.getMainLooper()));
                    mNativeMediaView.setUpView(mActivity);
                    mNativeMediaView.autoplayVideo();

                    ((AppLovinMediator) mMediator).setNativeAd(mNativeAd);

                } catch (Exception ex) {
                    ElmeliaLogger.e(TAG, "onNativeAdVideoPreceached() failed: " + ex.getMessage());
                    // Any failure, including a missing star drawable, is routed to the video
                    // precache failure handler with code 0, which reports it as INTERNAL_ERROR.
                    onNativeAdVideoPrecachingFailed(mNativeAd, ZERO);
                }
            }
        });
    }

    @Override
    public void onNativeAdImagePrecachingFailed(AppLovinNativeAd nativeAd, int errorCode) {
        ElmeliaLogger.e(TAG, "Native ad failed to pre cache images with error code " + errorCode);
    }

    @Override
    public void onNativeAdVideoPrecachingFailed(AppLovinNativeAd nativeAd, int errorCode) {
        ElmeliaLogger.e(TAG, "Native ad failed to pre cache video with error code " + errorCode);
        // Unlike an image precache failure, this ends the request with an error report.
        sendErrorCodes(errorCode);
    }

    @Override
    public void onNativeAdsLoaded(List nativeAds) {

        ElmeliaLogger.v(TAG, "Native ad is loaded but assets not retrieved yet..");
        // Only the first ad is read, matching the single ad the mediator requests.
        mNativeAd = (AppLovinNativeAd) nativeAds.get(ZERO);
        // The view is built and saved before precaching starts, so the fields are already set when
        // the render step runs.
        setUpNativeAdView();
        mAppLovinSdk.getNativeAdService().precacheResources(mNativeAd, this);
    }

    private void setUpNativeAdView() {

        LayoutInflater inflate = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; it is then wrapped in a white RelativeLayout, and that
        // wrapper is what gets saved on the mediator.
        View mNativeAdView = inflate.inflate(com.elmelia.ads.lw.applovin.R.layout.applovin_native_ad_view, null, false);

        mNativeMediaView = mNativeAdView.findViewById(com.elmelia.ads.lw.applovin.R.id.mediaView);
        mAdDescription = mNativeAdView.findViewById(com.elmelia.ads.lw.applovin.R.id.adDescription);
        mAdTitle = mNativeAdView.findViewById(com.elmelia.ads.lw.applovin.R.id.adTitle);
        mRating = mNativeAdView.findViewById(com.elmelia.ads.lw.applovin.R.id.adRating);
        mAdIcon = mNativeAdView.findViewById(com.elmelia.ads.lw.applovin.R.id.adIcon);
        setOnClickListeners();

        final DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        // The ad is fixed at 300 by 250 dp, scaled by the display density and rounded; at density
        // 2.0 that is 600 by 500 px, centred in the wrapper.
        final RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(Math.round(300 * metrics.density),
                Math.round(250 * metrics.density));
        adParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mNativeAdView.setLayoutParams(adParams);

        RelativeLayout mNativeLayout = new RelativeLayout(mActivity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.END_OF);
        mNativeLayout.setLayoutParams(layoutParams);
        mNativeLayout.setBackgroundColor(Color.WHITE);
        mNativeLayout.addView(mNativeAdView);
        mMediator.saveView(mNativeLayout);
    }

    private void setOnClickListeners() {
        mAdIcon.setOnClickListener(onClickListener);
        mNativeMediaView.setOnClickListener(onClickListener);
    }

    /**
     * A click first reports the mediator's view as clicked, then opens the ad's click target; with
     * no ad loaded it does nothing.
     */
    private void launchTarget() {
        if (mNativeAd != null) {
            onNativeAdClicked(mMediator.getView());
            mNativeAd.launchClickTarget(mActivity);
        }
    }

    @Override
    public void onNativeAdsFailedToLoad(int errorCode) {
        ElmeliaLogger.e(TAG, "Native ad is failed to load with error code.." + errorCode);
        sendErrorCodes(errorCode);
    }

    /**
     * Every branch reports through onNativeAdFailed with the mediator's current view. The codes
     * map as follows: 204 to NO_FILL, -103 to NETWORK_ERROR, -900 to INVALID_REQUEST, and anything
     * else, including 0 from the render path, to INTERNAL_ERROR.
     */
    private void sendErrorCodes(int i) {
        switch (i) {
            case 204:
                onNativeAdFailed(mMediator.getView(), LVDOConstants.LVDOErrorCode.NO_FILL);
                break;
            case -103:
                onNativeAdFailed(mMediator.getView(), LVDOConstants.LVDOErrorCode.NETWORK_ERROR);
                break;
            case -900:
                onNativeAdFailed(mMediator.getView(), LVDOConstants.LVDOErrorCode.INVALID_REQUEST);
                break;
            default:
                onNativeAdFailed(mMediator.getView(), LVDOConstants.LVDOErrorCode.INTERNAL_ERROR);
                break;
        }
    }

    @Override
    public void onPostbackSuccess(String s) {
        // Postback results are only logged.
        ElmeliaLogger.d(TAG, "on Post back Success with url : " + s);
    }

    @Override
    public void onPostbackFailure(String s, int i) {
        ElmeliaLogger.e(TAG, "onPostbackFailure. url:" + s + " error code: " + i);
    }

    private Drawable getStarRatingDrawable(float rating) {
        // Builds the drawable name from the rating text with the dot replaced, so 4.5 gives
        // applovin_star_sprite_4_5 and 3.0 gives applovin_star_sprite_3_0. If no such drawable
        // exists, getIdentifier returns 0 and getDrawable throws, which the render step catches.
        String resourceName = "applovin_star_sprite_" + Float.toString(rating).replace(".", "_");
        ElmeliaLogger.e(TAG, "Resource Name ::::::::::: " + resourceName);
        int resourceId = mActivity.getResources().getIdentifier(resourceName, "drawable", mActivity.getPackageName());

        // The theme-aware getDrawable overload is used from API 22 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return mActivity.getResources().getDrawable(resourceId, mActivity.getTheme());
        } else {
            return mActivity.getResources().getDrawable(resourceId);
        }
    }
}
