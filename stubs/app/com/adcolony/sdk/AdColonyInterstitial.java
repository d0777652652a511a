/* Stand-in for the AdColony SDK's AdColonyInterstitial (not served): a placeholder full-screen ad that
   expires an hour (uptime clock) after it was filled. show() opens an AlertDialog "Ad" with a Close
   button: opened, then on Close the reward (to the reward listener set at that time) and closed. */
package com.adcolony.sdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;

public class AdColonyInterstitial {
    static final long EXPIRY_MS = 60 * 60 * 1000;

    private AdColonyInterstitialListener mListener;
    private final long mExpiresAt = SystemClock.uptimeMillis() + EXPIRY_MS;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        mListener = listener;
    }

    public boolean isExpired() {
        return SystemClock.uptimeMillis() >= mExpiresAt;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        mListener = listener;
    }

    /**
     * Returns nothing and never checks isExpired(), while AdColony's show() returns a boolean
     * telling whether the ad could be shown.
     */
    public void show() {
        final AdColonyInterstitialListener listener = mListener;
        new AlertDialog.Builder(AdColony.getActivity())
                .setTitle("Ad")
                .setMessage("AdColony")
                .setCancelable(false)
                .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final AdColonyRewardListener rewardListener = AdColony.getRewardListener();
                        AdColony.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (rewardListener != null)
                                    rewardListener.onReward(new AdColonyReward());
                                listener.onClosed(AdColonyInterstitial.this);
                            }
                        });
                    }
                })
                .show();
        AdColony.getHandler().post(new Runnable() {
            @Override
            public void run() {
                listener.onOpened(AdColonyInterstitial.this);
            }
        });
    }
}
