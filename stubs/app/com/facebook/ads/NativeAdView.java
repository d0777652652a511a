/* Stand-in for the Facebook Audience Network SDK (not served): builds the view of a loaded native
 * ad (a placeholder block, headline, body and call-to-action button that reports clicks). */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NativeAdView {

    private NativeAdView() {
    }

    /**
     * No impression is ever reported, unlike Audience Network, which calls onLoggingImpression
     * when the rendered ad is shown.
     */
    public static View render(Context context, NativeAd nativeAd) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.addView(Placeholder.block(context, "Ad"), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TextView headline = new TextView(context);
        headline.setText(nativeAd.headline);
        view.addView(headline);
        TextView body = new TextView(context);
        body.setText(nativeAd.body);
        view.addView(body);
        Button callToAction = new Button(context);
        callToAction.setText(nativeAd.callToAction);
        callToAction.setOnClickListener(v -> Placeholder.post(() -> {
            if (nativeAd.adListener != null) {
                nativeAd.adListener.onAdClicked(nativeAd);
            }
        }));
        view.addView(callToAction);
        return view;
    }
}
