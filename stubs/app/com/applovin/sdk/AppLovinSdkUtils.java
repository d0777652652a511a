/* Stand-in for the AppLovin SDK's AppLovinSdkUtils (not served). */
package com.applovin.sdk;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public class AppLovinSdkUtils {
    public static void safePopulateImageView(ImageView imageView, Uri uri, int maxSizePx) {
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(maxSizePx);
        imageView.setMaxHeight(maxSizePx);
        // Synchronous setImageURI here; the SDK also fetches remote images.
        imageView.setImageURI(uri);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
