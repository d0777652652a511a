/* Stand-in for the AppLovin SDK's AppLovinNativeAdPrecacheListener (not served); the spelling
   onNativeAdVideoPreceached is the one its callers use. The stand-in's precaching never fails. */
package com.applovin.nativeAds;

public interface AppLovinNativeAdPrecacheListener {
    void onNativeAdImagesPrecached(AppLovinNativeAd nativeAd);

    void onNativeAdVideoPreceached(AppLovinNativeAd nativeAd);

    void onNativeAdImagePrecachingFailed(AppLovinNativeAd nativeAd, int errorCode);

    void onNativeAdVideoPrecachingFailed(AppLovinNativeAd nativeAd, int errorCode);
}
