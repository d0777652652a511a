/* Stand-in for the AppLovin SDK's AppLovinInterstitialAdDialog (not served): ready while its SDK holds a
   loaded ad; showAndRender opens an AlertDialog "Ad" with a Close button: displayed and video began,
   then on Close video ended and hidden. Callbacks are posted to the main looper. */
package com.applovin.adview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAdDialog {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final AppLovinSdk mSdk;
    private final Activity mActivity;
    private AppLovinAdDisplayListener mDisplayListener;
    private AppLovinAdClickListener mClickListener;
    private AppLovinAdVideoPlaybackListener mVideoPlaybackListener;

    AppLovinInterstitialAdDialog(AppLovinSdk sdk, Activity activity) {
        mSdk = sdk;
        mActivity = activity;
    }

    public boolean isAdReadyToDisplay() {
        return mSdk.getAdService().hasPreloadedAd();
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        mDisplayListener = listener;
    }

    /**
     * Stored but never called in this stub, while AppLovin's dialog reports ad clicks to this
     * listener.
     */
    public void setAdClickListener(AppLovinAdClickListener listener) {
        mClickListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        mVideoPlaybackListener = listener;
    }

    public void showAndRender(final AppLovinAd ad) {
        mSdk.getAdService().adShown(ad);
        final AppLovinAdDisplayListener displayListener = mDisplayListener;
        final AppLovinAdVideoPlaybackListener videoListener = mVideoPlaybackListener;
        showPlaceholder(mActivity, mHandler, new Runnable() {
            @Override
            public void run() {
                displayListener.adDisplayed(ad);
                videoListener.videoPlaybackBegan(ad);
            }
        }, new Runnable() {
            @Override
            public void run() {
                videoListener.videoPlaybackEnded(ad, 100, true);
                displayListener.adHidden(ad);
            }
        });
    }

    /** The placeholder both full-screen formats show: onShown is posted at once, onClosed when Close is pressed. */
    static void showPlaceholder(Activity activity, final Handler handler, Runnable onShown, final Runnable onClosed) {
        new AlertDialog.Builder(activity)
                .setTitle("Ad")
                .setMessage("AppLovin")
                .setCancelable(false)
                .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.post(onClosed);
                    }
                })
                .show();
        handler.post(onShown);
    }
}
