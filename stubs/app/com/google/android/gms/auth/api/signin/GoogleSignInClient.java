/* Stand-in for Google Sign-In's GoogleSignInClient (not served). getSignInIntent() is the intent
 * of the host's account-picker screen (action "com.google.android.gms.auth.GOOGLE_SIGN_IN", with
 * the boolean extra "requestEmail" saying whether the email address is asked for); its result is
 * read by Auth.GoogleSignInApi.getSignInResultFromIntent. signOut() drops the signed-in account. */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .putExtra("requestEmail", options.requestEmail);
    }

    /**
     * Clears the account at once; the library's signOut returns a Task.
     */
    public void signOut() {
        GoogleSignIn.signedInAccount = null;
    }
}
