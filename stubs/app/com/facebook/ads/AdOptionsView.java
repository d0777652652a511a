/* Stand-in for the Facebook Audience Network SDK (not served): the small "AdChoices" mark placed
 * on a native ad. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {

    /**
     * Both ad arguments are ignored, unlike the SDK's clickable AdChoices view.
     */
    public AdOptionsView(Context context, NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdChoices");
        setTextSize(10);
    }
}
