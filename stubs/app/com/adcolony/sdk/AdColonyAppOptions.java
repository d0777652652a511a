/* Stand-in for the AdColony SDK's AdColonyAppOptions (not served): the user id and privacy options. */
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
    private String userId;
    private final Map<String, Boolean> options = new HashMap<>();

    public AdColonyAppOptions setUserID(String userId) {
        this.userId = userId;
        return this;
    }

    public AdColonyAppOptions setOption(String key, boolean value) {
        options.put(key, value);
        return this;
    }
}
