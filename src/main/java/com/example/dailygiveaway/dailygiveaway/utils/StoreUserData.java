/*
 * Gives the app a type of its own for the admodule user-data store, with a constructor that only
 * hands the context to the parent store.
 */
package com.example.dailygiveaway.dailygiveaway.utils;

import android.content.Context;

/**
 * The app's name for the admodule storage: both read and write the very same values.
 */
public class StoreUserData extends add.Native.com.admodule.StoreUserData {

    public StoreUserData(Context context) {
        super(context);
    }
}
