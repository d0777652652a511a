/* Stand-in for the AdColony SDK's AdColonyAdOptions (not served): carries the user metadata. */
package com.adcolony.sdk;

public class AdColonyAdOptions {
    private AdColonyUserMetadata userMetadata;

    public AdColonyAdOptions setUserMetadata(AdColonyUserMetadata userMetadata) {
        this.userMetadata = userMetadata;
        return this;
    }
}
