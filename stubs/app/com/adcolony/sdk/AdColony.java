/* Stand-in for the AdColony SDK (not served): configure keeps the app id, options and Activity;
   requestInterstitial fills a placeholder ad for a non-empty zone once an app id is configured,
   otherwise reports not filled. Callbacks are posted to the main looper. */
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AdColony {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Activity sActivity;
    private static String sAppId;
    private static AdColonyAppOptions sAppOptions;
    private static AdColonyRewardListener sRewardListener;

    public static void configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        sActivity = activity;
        sAppOptions = options;
        sAppId = appId;
    }

    public static AdColonyAppOptions getAppOptions() {
        return sAppOptions;
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        sRewardListener = listener;
    }

    public static void requestInterstitial(final String zoneId, final AdColonyInterstitialListener listener) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(sAppId) || TextUtils.isEmpty(zoneId)) {
                    listener.onRequestNotFilled(new AdColonyZone());
                } else {
                    listener.onRequestFilled(new AdColonyInterstitial(listener));
                }
            }
        });
    }

    /** The targeting options change nothing in a placeholder ad. */
    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        requestInterstitial(zoneId, listener);
    }

    static Activity getActivity() {
        return sActivity;
    }

    static AdColonyRewardListener getRewardListener() {
        return sRewardListener;
    }

    static Handler getHandler() {
        return sHandler;
    }
}
