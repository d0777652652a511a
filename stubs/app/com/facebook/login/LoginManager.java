/* Stand-in for the Facebook SDK's LoginManager (not served). The login screen is the host's:
 * logInWithReadPermissions starts it for result (action "com.facebook.login.LOGIN", request code
 * LOGIN_REQUEST_CODE, the permissions in the string-list extra "permissions"). Its result intent
 * carries the user as extras "id", "name" and "email" (email may be absent). RESULT_CANCELED gives
 * onCancel, a result without an "id" onError; otherwise a new token for that user becomes the
 * current one and onSuccess gets it. logOut() clears the current token. */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

public class LoginManager {

    public static final int LOGIN_REQUEST_CODE = 64206;

    private static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * Only the token is cleared, unlike the Facebook SDK's logOut, which also clears the current
     * Profile.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                    return true;
                }
                String id = data != null ? data.getStringExtra("id") : null;
                if (id == null) {
                    callback.onError(new FacebookException("Login failed: no user returned"));
                    return true;
                }
                JSONObject profile = new JSONObject();
                try {
                    profile.put("id", id);
                    profile.putOpt("name", data.getStringExtra("name"));
                    profile.putOpt("email", data.getStringExtra("email"));
                } catch (JSONException e) {
                    callback.onError(new FacebookException(e.getMessage()));
                    return true;
                }
                // The token string is a random UUID made here, not one that Facebook issued.
                AccessToken accessToken = new AccessToken(UUID.randomUUID().toString(), id, profile);
                AccessToken.setCurrentAccessToken(accessToken);
                callback.onSuccess(new LoginResult(accessToken));
                return true;
            }
        });
    }

    /**
     * Any permission is passed through, unlike the Facebook SDK, which throws a FacebookException
     * when a publish permission is requested here.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent("com.facebook.login.LOGIN")
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }
}
