/* Stand-in for the AppLovin SDK's AppLovinSdkSettings (not served): no setting is used. */
package com.applovin.sdk;

public class AppLovinSdkSettings {
}
