/* Stand-in for the AdColony SDK's AdColonyZone (not served): handed to onRequestNotFilled. */
package com.adcolony.sdk;

public class AdColonyZone {
    AdColonyZone() {
    }
}
