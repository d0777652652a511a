/* Stand-in for the Facebook Audience Network SDK (not served): the view a native ad's icon is
 * shown in (set when the ad is registered on it). */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdIconView extends ImageView {

    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
