/*
 * Gson fills data straight from the data key of call 10004's reply.
 */
package add.Native.com.admodule.models;

/**
 * Answer of the balance call (10004): data is the user's balance.
 */
public class TotalCoinsItem {

    private String data;

    public String getData() {
        return data;
    }
}
