/* Stand-in for the Facebook Audience Network SDK (not served): a full-screen ad. show() opens a
 * placeholder dialog titled "Ad" whose Close button dismisses it; an ad shows once. */
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class InterstitialAd implements Ad {

    private final Context context;
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;
    private boolean shown;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        Placeholder.load(this, placementId, adListener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return shown;
    }

    /**
     * The dialog shows even when no ad has loaded or the ad was already shown, unlike Audience
     * Network, whose show() then returns false.
     */
    public void show() {
        shown = true;
        new AlertDialog.Builder(context)
                .setTitle("Ad")
                .setMessage("Placeholder full-screen ad")
                .setCancelable(false)
                .setPositiveButton("Close", (DialogInterface dialog, int which) -> Placeholder.post(() -> {
                    if (adListener != null) {
                        adListener.onInterstitialDismissed(this);
                    }
                }))
                .show();
        Placeholder.post(() -> {
            if (adListener != null) {
                adListener.onInterstitialDisplayed(this);
                adListener.onLoggingImpression(this);
            }
        });
    }
}
