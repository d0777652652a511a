/*
 * Holds parsed settings: plain String values plus a nested update object with version, message and
 * link. Gson matches each private field to a JSON key of the same name.
 */
package com.example.dailygiveaway.dailygiveaway.pojo;

/**
 * Settings call (10018): telegram link, latest version with its message and link, date and the
 * how-it-works address.
 */
public class SettingPojo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the response omits the key.
         */
        private String telegram;
        /**
         * Null when the response has no update object; callers must check before reading version.
         */
        private UpdateBean update;
        private String date;
        /**
         * The underscore name is kept so the field matches its JSON key without an annotation; the
         * getter keeps it too.
         */
        private String how_it_work;

        public String getTelegram() {
            return telegram;
        }

        public UpdateBean getUpdate() {
            return update;
        }

        public String getDate() {
            return date;
        }

        public String getHow_it_work() {
            return how_it_work;
        }

        public static class UpdateBean {

            /**
             * A String, so any comparison with the app's own version has to parse it first.
             */
            private String version;
            private String message;
            private String link;

            public String getVersion() {
                return version;
            }

            public String getMessage() {
                return message;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
