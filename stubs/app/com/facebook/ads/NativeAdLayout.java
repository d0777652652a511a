/* Stand-in for the Facebook Audience Network SDK (not served): the container a native ad's views
 * are added to (stacked vertically unless its layout says otherwise). */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NativeAdLayout extends LinearLayout {

    public NativeAdLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
