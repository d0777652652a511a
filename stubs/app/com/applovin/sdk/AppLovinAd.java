/* Stand-in for the AppLovin SDK's AppLovinAd (not served): a placeholder full-screen ad. */
package com.applovin.sdk;

public class AppLovinAd {
}
