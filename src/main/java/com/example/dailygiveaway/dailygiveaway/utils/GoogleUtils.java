/*
 * Wraps Google sign-in for one activity and reports each outcome to a GoogleListener. The
 * constructor builds a client that also asks for the email address; signIn launches its intent for
 * a result under RC_SIGN_IN. The activity must forward onActivityResult here, where only that
 * request code is handled and turned into a success or failure call.
 */
package com.example.dailygiveaway.dailygiveaway.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

/**
 * Google sign-in for an activity. signIn opens the account picker with request code 9001; the
 * activity hands that result to onActivityResult, which reports it to the GoogleListener.
 */
public class GoogleUtils {

    /**
     * Shared with the activity so its result routing can match this request; any other code is
     * ignored in onActivityResult.
     */
    public static final int RC_SIGN_IN = 9001;

    private Activity activity;
    private GoogleSignInClient googleSignInClient;
    private GoogleListener googleListener;

    public GoogleUtils(Activity activity) {
        this.activity = activity;
        // DEFAULT_SIGN_IN gives the basic profile; requestEmail adds the email address to the
        // returned account.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(activity, gso);
    }

    public void setGoogleListener(GoogleListener googleListener) {
        this.googleListener = googleListener;
    }

    public void signIn() {
        // The result arrives in the activity's onActivityResult, not here.
        activity.startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    public void signOut() {
        // Returns at once; sign-out completes in the background.
        googleSignInClient.signOut();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No listener is set when LoginActivity skips its Google setup.
        if (requestCode == RC_SIGN_IN && googleListener != null) {
            // Parses the returned intent; a cancelled picker comes back as a result that is not a
            // success.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                googleListener.onLoginSuccess(result.getSignInAccount());
            } else {
                // The status carries the failure code, for example a cancelled sign-in.
                googleListener.onFailed(result.getStatus());
            }
        }
    }

    public interface GoogleListener {
        void onConnectionFailed(int errorcode, String errordescription);

        void onLoginSuccess(GoogleSignInAccount googleSignInAccount);

        void onFailed(Status status);
    }
}
