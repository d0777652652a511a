/* Stand-in for the ad-mediation SDK's Chocolate settings (com.elmelia.ads.lw core, not served): the
   publisher's user id (this app sets none) and GDPR applicability from the IAB consent setting. */
package com.elmelia.ads.lw;

import android.content.Context;
import android.preference.PreferenceManager;

public class Chocolate {
    /** The publisher's user id: this app gives none. */
    public static String getUserId(Context context) {
        return null;
    }

    public static boolean isSubjectToGDPR(Context context) {
        return "1".equals(PreferenceManager.getDefaultSharedPreferences(context).getString("IABConsent_SubjectToGDPR", null));
    }
}
