/*
 * Gson fills it from the reply of call 10005, with one Withdraw per redemption holding its method,
 * number, amount and created date. Since only status 1 reaches onLoaded, status is "1" here.
 */
package add.Native.com.admodule.models;

import java.util.List;

/**
 * Answer of the redeem history call (10005): the user's withdrawals.
 */
public class WithdrawItem {

    private String status;
    private List<Withdraw> data;

    public String getStatus() {
        return status;
    }

    public List<Withdraw> getData() {
        return data;
    }

    public static class Withdraw {

        private String method;
        private String number;
        private String amount;
        private String created_date;

        public String getMethod() {
            return method;
        }

        public String getNumber() {
            return number;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreated_date() {
            return created_date;
        }
    }
}
