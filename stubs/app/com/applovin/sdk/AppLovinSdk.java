/* Stand-in for the AppLovin SDK (not served): one instance per SDK key, with its ad, native ad and
   postback services. An empty key gets no ads. */
package com.applovin.sdk;

import android.content.Context;

import com.applovin.nativeAds.AppLovinNativeAdService;

import java.util.HashMap;
import java.util.Map;

public class AppLovinSdk {
    private static final Map<String, AppLovinSdk> sInstances = new HashMap<>();

    private final String mSdkKey;
    private final AppLovinAdService mAdService;
    private final AppLovinNativeAdService mNativeAdService;
    private final AppLovinPostbackService mPostbackService = new AppLovinPostbackService();
    private String mUserIdentifier;

    private AppLovinSdk(String sdkKey) {
        mSdkKey = sdkKey;
        mAdService = new AppLovinAdService(sdkKey);
        mNativeAdService = new AppLovinNativeAdService(sdkKey);
    }

    /** Placeholder ads need no start-up work. */
    public static void initializeSdk(Context context) {
    }

    /**
     * Settings and context are ignored, while AppLovin's getInstance applies the given settings to
     * the SDK instance.
     */
    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        AppLovinSdk sdk = sInstances.get(sdkKey);
        if (sdk == null) {
            sdk = new AppLovinSdk(sdkKey);
            sInstances.put(sdkKey, sdk);
        }
        return sdk;
    }

    public void setUserIdentifier(String userIdentifier) {
        mUserIdentifier = userIdentifier;
    }

    public String getSdkKey() {
        return mSdkKey;
    }

    public AppLovinAdService getAdService() {
        return mAdService;
    }

    public AppLovinNativeAdService getNativeAdService() {
        return mNativeAdService;
    }

    public AppLovinPostbackService getPostbackService() {
        return mPostbackService;
    }
}
