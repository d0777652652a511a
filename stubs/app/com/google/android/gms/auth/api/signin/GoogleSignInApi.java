/* Stand-in for Google Sign-In's GoogleSignInApi (not served). The sign-in screen is the host's:
 * it answers the intent of GoogleSignInClient.getSignInIntent() with a result intent carrying the
 * chosen account as extras "id", "displayName", "email" and "photoUrl" (a URL string). No result
 * intent (the screen was cancelled) or one without an "id" gives a failed Status. A successful
 * result becomes the signed-in account until GoogleSignInClient.signOut(). */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    static final int SIGN_IN_FAILED = 12500;
    static final int SIGN_IN_CANCELLED = 12501;

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null) {
            return new GoogleSignInResult(null, new Status(SIGN_IN_CANCELLED, "Sign in cancelled"));
        }
        String id = data.getStringExtra("id");
        if (id == null) {
            return new GoogleSignInResult(null, new Status(SIGN_IN_FAILED, "No account returned"));
        }
        String photoUrl = data.getStringExtra("photoUrl");
        GoogleSignInAccount account = new GoogleSignInAccount(id, data.getStringExtra("displayName"),
                data.getStringExtra("email"), photoUrl != null ? Uri.parse(photoUrl) : null);
        GoogleSignIn.signedInAccount = account;
        return new GoogleSignInResult(account, new Status(0, null));
    }
}
