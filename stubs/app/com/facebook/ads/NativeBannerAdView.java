/* Stand-in for the Facebook Audience Network SDK (not served): builds a native banner's view of
 * the given height (icon, advertiser name, social context, call-to-action button). */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;

public class NativeBannerAdView {

    public enum Type {
        /**
         * Only HEIGHT_100 exists here, while Audience Network also offers HEIGHT_50 and
         * HEIGHT_120.
         */
        HEIGHT_100(100);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    private NativeBannerAdView() {
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Placeholder.dp(context, type.height)));
        AdIconView icon = new AdIconView(context);
        view.addView(icon, new LinearLayout.LayoutParams(
                Placeholder.dp(context, type.height), ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(nativeBannerAd.getAdvertiserName());
        texts.addView(title);
        TextView socialContext = new TextView(context);
        socialContext.setText(nativeBannerAd.getAdSocialContext());
        texts.addView(socialContext);
        view.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button callToAction = new Button(context);
        callToAction.setText(nativeBannerAd.getAdCallToAction());
        view.addView(callToAction);
        nativeBannerAd.registerViewForInteraction(view, icon, Collections.singletonList(callToAction));
        return view;
    }
}
