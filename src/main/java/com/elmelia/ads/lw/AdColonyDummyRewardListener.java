/*
 * A reward that arrives while this listener is in place is only logged at debug level under the
 * AdColonyMediator tag, and no host listener is called.
 */
package com.elmelia.ads.lw;

import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;

/**
 * Reward listener installed while a rewarded ad is only prefetched: nobody waits for that reward.
 */
class AdColonyDummyRewardListener implements AdColonyRewardListener {
    private static final String TAG = "AdColonyMediator";

    @Override
    public void onReward(AdColonyReward reward) {
        ElmeliaLogger.d(TAG, "reward outside a rewarded request ignored");
    }
}
