/* Stand-in for the AdColony SDK's AdColonyUserMetadata (not served): targeting values. */
package com.adcolony.sdk;

public class AdColonyUserMetadata {
    /**
     * Only stored; unlike the SDK, no ad request receives them.
     */
    private int age;
    private String gender;
    private String maritalStatus;

    public AdColonyUserMetadata setUserAge(int age) {
        this.age = age;
        return this;
    }

    public AdColonyUserMetadata setUserGender(String gender) {
        this.gender = gender;
        return this;
    }

    public AdColonyUserMetadata setUserMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
        return this;
    }
}
