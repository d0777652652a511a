/*
 * The caller must pass the ad, state and UI handler through the setters before setUpView, which
 * reads mAd, and before autoplayVideo, which uses the handler and state. setUpView replaces any
 * earlier children with one invisible, full-size image loaded from the ad's icon URL.
 * autoplayVideo later makes that image visible on the UI thread, once per shared state object.
 */
package com.elmelia.ads.lw;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * The media area of the AppLovin native ad view (id mediaView in applovin_native_ad_view). The ads
 * served carry artwork and no video, so the artwork is the media that autoplay starts.
 */
public class ApplovinNativeMediaView extends FrameLayout {
    private AppLovinNativeAd mAd;
    private ApplovinCustomViewState mCustomViewState;
    private AppLovinSdk mSdk;
    private Handler mUiHandler;
    private ImageView mMediaImage;

    public ApplovinNativeMediaView(Context context) {
        super(context);
    }

    public ApplovinNativeMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAd(AppLovinNativeAd ad) {
        mAd = ad;
    }

    public void setCustomViewState(ApplovinCustomViewState customViewState) {
        mCustomViewState = customViewState;
    }

    public void setSdk(AppLovinSdk sdk) {
        mSdk = sdk;
    }

    public void setUiHandler(Handler uiHandler) {
        mUiHandler = uiHandler;
    }

    /**
     * Builds the media from the ad's artwork, hidden until autoplay starts it.
     */
    public void setUpView(Context context) {
        // Removing old children lets the view be set up again for another ad without stacking
        // images.
        removeAllViews();
        mMediaImage = new ImageView(context);
        mMediaImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mMediaImage.setVisibility(View.INVISIBLE);
        // The SDK loads the icon URL into the view, with 250dp converted to pixels for this screen
        // as the size argument.
        AppLovinSdkUtils.safePopulateImageView(mMediaImage, Uri.parse(mAd.getIconUrl()), AppLovinSdkUtils.dpToPx(context, 250));
        addView(mMediaImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void autoplayVideo() {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                // The check runs on the UI thread, so repeated autoplay calls reveal the image
                // only once; a state already set to true keeps it hidden.
                if (!mCustomViewState.mediaStarted) {
                    mCustomViewState.mediaStarted = true;
                    mMediaImage.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
