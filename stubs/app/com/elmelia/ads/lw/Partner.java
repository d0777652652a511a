/* Stand-in for the ad-mediation SDK's Partner (com.elmelia.ads.lw core, not served): one network's
   configuration for an ad unit. */
package com.elmelia.ads.lw;

public class Partner {
    private final String type;
    private final String zoneId;
    private final String adUnitId;
    private final String sdkKey;
    private final String adPlacement;
    private final String partnerName;

    public Partner(String type, String zoneId, String adUnitId, String sdkKey, String adPlacement, String partnerName) {
        this.type = type;
        this.zoneId = zoneId;
        this.adUnitId = adUnitId;
        this.sdkKey = sdkKey;
        this.adPlacement = adPlacement;
        this.partnerName = partnerName;
    }

    public String getType() {
        return type;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public String getAdPlacement() {
        return adPlacement;
    }

    public String getPartnerName() {
        return partnerName;
    }
}
