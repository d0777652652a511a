/* Stand-in for the AdColony SDK's AdColonyRewardListener (not served). */
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
