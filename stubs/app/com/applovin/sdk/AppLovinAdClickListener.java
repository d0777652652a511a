/* Stand-in for the AppLovin SDK's AppLovinAdClickListener (not served): the placeholder ad dialog has
   no click target, so no click is ever reported through it. */
package com.applovin.sdk;

/**
 * AppLovin's declares adClicked; this declares nothing.
 */
public interface AppLovinAdClickListener {
}
