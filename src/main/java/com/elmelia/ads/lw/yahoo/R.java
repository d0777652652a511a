package com.elmelia.ads.lw.yahoo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class id {
        public static final int ad_headline = 0x7f0a002c;
        public static final int ad_image = 0x7f0a002d;
        public static final int ad_media = 0x7f0a002e;
        public static final int ad_source = 0x7f0a0030;
        public static final int ad_video = 0x7f0a0033;
        public static final int sponsored_image = 0x7f0a0195;
        public static final int sponsorDetails = 0x7f0a0194;
    }

    public static final class layout {
        public static final int native_yahoo_ad = 0x7f0d0074;
    }

    public static final class string {
        public static final int yahoo_sponsored = 0x7f1000ab;
    }
}
