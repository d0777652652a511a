/* Stand-in for the ad-mediation SDK's LVDOConstants (com.elmelia.ads.lw core, not served): error codes. */
package com.elmelia.ads.lw;

public class LVDOConstants {
    public enum LVDOErrorCode { NO_FILL, NETWORK_ERROR, INVALID_REQUEST, INTERNAL_ERROR, AD_EXPIRED }
}
