/* Stand-in for the Facebook Audience Network SDK (not served): what every placeholder ad shares.
 * A load answers on the main looper, never inside loadAd(): an empty placement id gets onError,
 * any other id gets a plain placeholder ad and onAdLoaded with that same ad object. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

final class Placeholder {

    static final int COLOR = Color.rgb(66, 103, 178);

    private Placeholder() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** onReady runs just before onAdLoaded, so the ad is ready when its listener hears of it. */
    static void load(Ad ad, String placementId, AdListener listener, Runnable onReady) {
        post(() -> {
            // Only a null or empty placement id fails, unlike Audience Network, where a load can
            // also fail for no fill or a network error.
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) {
                    listener.onError(ad, new AdError("No fill: empty placement id"));
                }
                return;
            }
            onReady.run();
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    /** A solid block with a word on it. */
    static TextView block(Context context, String word) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(COLOR);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
