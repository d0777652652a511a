/*
 * Gson fills msg from a reply's msg key, or AddShow builds one directly from an exception's text.
 */
package add.Native.com.admodule.models;

/**
 * A message: the answer of the calls that only report, and of every failure.
 */
public class InfoItem {

    private String msg;

    public InfoItem(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Lets callers show the message with obj.toString() without casting.
     */
    @Override
    public String toString() {
        return msg;
    }
}
