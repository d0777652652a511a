/*
 * Wraps the Facebook SDK login and profile lookup for one activity and reports every outcome
 * through a FaceBookListener. The constructor registers a callback with the shared LoginManager,
 * so setFaceBookListener must be called before any login result or profile reply arrives, since
 * each callback uses the field without a null check. initViews starts the login; the activity must
 * forward its onActivityResult here so the callback manager can deliver the result. getUserDetails
 * then runs an asynchronous Graph request, and stopTrackingAccessToken works only after initViews
 * has created the tracker.
 */
package com.example.dailygiveaway.dailygiveaway.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Facebook login for an activity. initViews starts the login (with the given read permissions, or
 * public_profile and email when null); the activity hands every result to onActivityResult, which
 * reports it to the FaceBookListener. getUserDetails asks the Graph "me" request for id, name and
 * email and hands the JSON to onUserInfo.
 */
public class FacebookUtils {

    /**
     * Must receive every activity result through onActivityResult; otherwise the registered login
     * callback never runs.
     */
    private CallbackManager callbackManager;
    private AccessTokenTracker accessTokenTracker;
    private FaceBookListener faceBookListener;

    public FacebookUtils(Activity activity) {
        callbackManager = CallbackManager.Factory.create();
        // LoginManager is a process-wide singleton, so each new FacebookUtils registers a further
        // callback on it.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                faceBookListener.onLoginSuccess(loginResult);
            }

            @Override
            public void onCancel() {
                faceBookListener.onLoginCancel();
            }

            @Override
            public void onError(FacebookException exception) {
                faceBookListener.onLoginError(exception);
            }
        });
    }

    public void setFaceBookListener(FaceBookListener faceBookListener) {
        this.faceBookListener = faceBookListener;
    }

    public void initViews(Activity activity, List<String> permissions) {
        // Rebuilt on every initViews call; it only logs the new user id, or null after logout.
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                Log.d("facebookutils", "access token changed : " + (currentAccessToken != null ? currentAccessToken.getUserId() : null));
            }
        };
        // A null list falls back to public_profile and email; an empty list is passed through
        // unchanged.
        LoginManager.getInstance().logInWithReadPermissions(activity,
                permissions != null ? permissions : Arrays.asList("public_profile", "email"));
    }

    public void getUserDetails(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // The object is passed on as received; the response is not inspected, so an error
                // shows up to the listener as missing data.
                faceBookListener.onUserInfo(object);
            }
        });
        Bundle parameters = new Bundle();
        // Limits the reply to these three fields; email can still be missing if the user did not
        // grant that permission.
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        // Returns at once; onUserInfo arrives later through the callback.
        request.executeAsync();
    }

    public void stopTrackingAccessToken() {
        // Throws NullPointerException if initViews never ran, since the tracker is created there.
        accessTokenTracker.stopTracking();
    }

    public void logout() {
        LoginManager.getInstance().logOut();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The activity's result is handed over whole; the callback manager decides which request
        // it belongs to.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public interface FaceBookListener {
        void onLoginSuccess(LoginResult loginResult);

        void onLoginCancel();

        void onLoginError(FacebookException exception);

        void onUserInfo(JSONObject userInfo);

        void onFriendsInfo(JSONArray friendsInfo);
    }
}
