/* Stand-in for the OneSignal push SDK (not served): keeps the tags this device is given. */
package com.onesignal;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {

    private static final Map<String, String> tags = new HashMap<>();

    private OneSignal() {
    }

    /**
     * Stored locally; OneSignal sends tags to its servers.
     */
    public static void sendTag(String key, String value) {
        synchronized (tags) {
            tags.put(key, value);
        }
        Log.i("OneSignal", "sendTag " + key + "=" + value);
    }
}
