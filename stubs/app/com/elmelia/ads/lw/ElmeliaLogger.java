/* Stand-in for the ad-mediation SDK's logger (com.elmelia.ads.lw core, not served): writes to android.util.Log. */
package com.elmelia.ads.lw;

import android.util.Log;

public class ElmeliaLogger {
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
