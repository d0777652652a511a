/*
 * Gson fills it from the reply of call 10003, which reaches the caller already parsed; each
 * DataBean is one credit row with its title, created date and amount.
 */
package add.Native.com.admodule.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the coin history call (10003): the user's credits.
 */
public class CoinHistoryItem {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * Maps the server's created_date key onto the camel-case field; without the annotation
         * Gson would leave it null.
         */
        @SerializedName("created_date")
        private String createdDate;
        private String amount;

        public String getTitle() {
            return title;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getAmount() {
            return amount;
        }
    }
}
