/* Stand-in for the ad-mediation SDK's banner view cache (com.elmelia.ads.lw core, not served): one view per key. */
package com.elmelia.ads.lw;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class LVDOBannerPartnerHelper {
    private static final Map<String, View> sViews = new HashMap<>();

    public static View get(String key) {
        return sViews.get(key);
    }

    public static void put(String key, View view) {
        sViews.put(key, view);
    }
}
