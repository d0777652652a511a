/* Stand-in for the ad-mediation SDK's LVDOAdRequest (com.elmelia.ads.lw core, not served): the request
   details the app sets and the targeting values mediators read (none are set by the app). */
package com.elmelia.ads.lw;

import android.content.Context;

public class LVDOAdRequest {
    public enum LVDOGender { MALE, FEMALE }

    public enum LVDOMartialStatus { SINGLE, MARRIED }

    private boolean testModeEnabled;
    private String appStoreUrl;
    private String requester;
    private String appDomain;
    private String appName;
    private String category;
    private String publisherDomain;
    private String age;
    private LVDOGender gender;
    private LVDOMartialStatus maritalStatus;

    public LVDOAdRequest(Context context) {
    }

    public void setTestModeEnabled(boolean testModeEnabled) {
        this.testModeEnabled = testModeEnabled;
    }

    public void setAppStoreUrl(String appStoreUrl) {
        this.appStoreUrl = appStoreUrl;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setAppDomain(String appDomain) {
        this.appDomain = appDomain;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPublisherDomain(String publisherDomain) {
        this.publisherDomain = publisherDomain;
    }

    public String getAge() {
        return age;
    }

    public LVDOGender getGender() {
        return gender;
    }

    public LVDOMartialStatus getMaritalStatus() {
        return maritalStatus;
    }
}
