/* Stand-in for the Facebook SDK's AccessTokenTracker (not served): tracks from construction
 * until stopTracking(); each change of the current token is posted to the main looper. */
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class AccessTokenTracker {

    private static final List<AccessTokenTracker> trackers = new ArrayList<>();

    /**
     * Tracking starts here, and there is no startTracking() to resume it after stopTracking(),
     * unlike the Facebook SDK.
     */
    public AccessTokenTracker() {
        trackers.add(this);
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    public void stopTracking() {
        trackers.remove(this);
    }

    static void currentAccessTokenChanged(final AccessToken oldAccessToken, final AccessToken currentAccessToken) {
        for (final AccessTokenTracker tracker : new ArrayList<>(trackers)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (trackers.contains(tracker)) {
                        tracker.onCurrentAccessTokenChanged(oldAccessToken, currentAccessToken);
                    }
                }
            });
        }
    }
}
