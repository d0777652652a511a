/* Stand-in for Google Sign-In's com.google.android.gms.auth.api.Auth entry point (not served):
 * Auth.GoogleSignInApi reads the result of the sign-in screen. */
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class Auth {

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    private Auth() {
    }
}
