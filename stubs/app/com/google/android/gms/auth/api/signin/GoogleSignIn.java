/* Stand-in for Google Sign-In's GoogleSignIn entry point (not served): hands out the client for
 * the given options and keeps the signed-in account (set by a successful result, cleared by
 * signOut). */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public final class GoogleSignIn {

    static GoogleSignInAccount signedInAccount;

    private GoogleSignIn() {
    }

    /**
     * The activity is ignored here; the library binds the client to it.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }
}
