/* Stand-in for the AppLovin SDK's AppLovinPostbackService (not served): a placeholder tracking URL has
   no server behind it, so every postback reports success, posted to the main looper. */
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinPostbackService {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    AppLovinPostbackService() {
    }

    public void dispatchPostbackAsync(final String url, final AppLovinPostbackListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Nothing is sent; AppLovin sends it and can fail.
                listener.onPostbackSuccess(url);
            }
        });
    }
}
