/*
 * Holds the parsed JSON for a list of app offers; Gson fills the private fields by name, with two
 * keys renamed by annotation. Every value is a String, including the amount, so callers must parse
 * numbers themselves.
 */
package com.example.dailygiveaway.dailygiveaway.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Offers call (10025): apps to install for coins.
 */
public class AppOfferPojo {

    /**
     * Null when the response has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The JSON key contains a space, so it cannot match a field name without this annotation.
         */
        @SerializedName("App Name")
        private String appName;
        /**
         * Renamed because package is a reserved word in Java and cannot be a field name.
         */
        @SerializedName("package")
        private String packageName;
        private String description;
        private String amount;
        private String icon;
        private String link;
        private String video;

        public String getAppName() {
            return appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getDescription() {
            return description;
        }

        public String getAmount() {
            return amount;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public String getVideo() {
            return video;
        }
    }
}
