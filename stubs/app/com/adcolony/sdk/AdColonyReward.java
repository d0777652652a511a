/* Stand-in for the AdColony SDK's AdColonyReward (not served): given when a placeholder ad is closed. */
package com.adcolony.sdk;

public class AdColonyReward {
    AdColonyReward() {
    }
}
