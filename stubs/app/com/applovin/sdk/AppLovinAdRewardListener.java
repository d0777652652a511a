/* Stand-in for the AppLovin SDK's AppLovinAdRewardListener (not served). */
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener {
    /**
     * AppLovin's listener also declares rejection and quota callbacks.
     */
    void userRewardVerified(AppLovinAd ad, Map<String, String> response);
}
