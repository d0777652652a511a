/*
 * Wraps the private "user_data" preferences file. Each setter writes one key with apply, which
 * returns at once and writes to disk in the background, and each getter reads the same file with a
 * default. AddShow reads user_id from here on every call.
 */
package add.Native.com.admodule;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage of the user's data on one SharedPreferences file. Missing keys read as "",
 * 0 or false.
 */
public class StoreUserData {

    private static final String PREF_NAME = "user_data";
    private SharedPreferences pref;

    public StoreUserData(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return pref.getString(key, "");
    }

    public void setString(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return pref.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    /**
     * Clears every key in the same file, user_id included, so later AddShow calls go out without a
     * user id.
     */
    public void clearData(Context context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
