/*
 * Logs a user in through Google or Facebook and registers them with AddShow request 10001. At
 * start, a non-empty `isLoggedIn` value in the admodule `StoreUserData` sends the user straight to
 * `MainActivity`; otherwise the Google listener is attached. Both providers' success paths end in
 * `loginAPICall` with a name, email, social ID, a provider flag (`g` or `f`) and an image URL. A
 * reply with status `1` stores the user fields and opens `MainActivity`, while any other status
 * shows a toast. `onActivityResult` hands sign-in results to the helper matching the request code.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.models.RegisterItem;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityLoginBinding;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.FacebookUtils;
import com.example.dailygiveaway.dailygiveaway.utils.GoogleUtils;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    private FacebookUtils facebookUtils;
    private GoogleUtils googleUtils;
    ActivityLoginBinding binding;
    /**
     * This is the app's own `utils.StoreUserData`; the startup login check and the
     * `email`/`imageurl` writes use `add.Native.com.admodule.StoreUserData`, a different class.
     */
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);

        storeUserData = new StoreUserData(this);
        googleUtils = new GoogleUtils(this);
        facebookUtils = new FacebookUtils(this);

        binding.googleLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sign-in result comes back through `onActivityResult` with
                // `GoogleUtils.RC_SIGN_IN`.
                googleUtils.signIn();

            }
        });

        binding.facebookLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any current Facebook session is logged out first, then `initViews` is called
                // with this activity and a null second argument.
                facebookUtils.logout();
                facebookUtils.initViews(LoginActivity.this, null);
            }
        });

        try {
            // Any non-empty stored value counts as logged in; its content is not checked.
            String checkstatus = new add.Native.com.admodule.StoreUserData(this).getString("isLoggedIn");

            // If getString returns null, isEmpty throws and the catch below swallows it.
            // setGoogleListener is then skipped, so no Google listener is set.
            if (!checkstatus.isEmpty()) {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // Finishing removes the login screen from the back stack, so Back from
                // `MainActivity` does not return here.
                finish();


            } else {

                setGoogleListener();

            }



        } catch (Exception e) {
            e.printStackTrace();
        }

        // This listener is registered even when the activity has just called `finish()` above.
        facebookUtils.setFaceBookListener(new FacebookUtils.FaceBookListener() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                Log.d("facebookutils", "onLoginSuccess : " + loginResult.getAccessToken().getUserId());
                // Success only triggers a details request; the login call happens later, in
                // `onUserInfo`.
                facebookUtils.getUserDetails(loginResult.getAccessToken());
            }

            @Override
            public void onLoginCancel() {
                Log.d("facebookutils", "onLoginCancel : ");
            }

            @Override
            public void onLoginError(FacebookException exception) {
                Log.d("facebookutils", "onLoginError : " + exception.getMessage());
            }

            @Override
            public void onUserInfo(JSONObject userInfo) {
                // A null or empty `userInfo` is ignored, so no login call is made and no message
                // is shown.
                if (userInfo != null && userInfo.length() > 0) {

                    Log.d("facebookutils", "onUserInfo : " + userInfo.toString());
                    try {

                        facebookUtils.stopTrackingAccessToken();


                        // `getString` throws `JSONException` when a key such as `email` is
                        // missing; the catch below swallows it, so in that case no login call is
                        // made.
                        String imageurl = "https://graph.facebook.com/" + userInfo.getString("id") + "/picture?type=large";
                        loginAPICall(userInfo.getString("name"), userInfo.getString("email"), userInfo.getString("id"),"f",imageurl);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFriendsInfo(JSONArray friendsInfo) {
                if (friendsInfo != null) {
                    Log.d("facebookutils", "onFriendsInfo : " + friendsInfo.toString());
                }
            }
        });
    }

    /**
     * Called only from the startup check, when no stored login value was found.
     */
    private void setGoogleListener() {
        try {

                    googleUtils.setGoogleListener(new GoogleUtils.GoogleListener() {
                        @Override
                        public void onConnectionFailed(int errorcode, String errordescription) {
                            Log.d("googleutils", "onConnectionFailed : " + errorcode + " : " + errordescription);
                        }

                        @Override
                        public void onLoginSuccess(GoogleSignInAccount googleSignInAccount) {
                            try {
                                Log.d("googleutils", "onLoginSuccess : " + googleSignInAccount.getId() + " : " + googleSignInAccount.getDisplayName());
                                // A null photo URL becomes an empty string. A null display name or
                                // email is passed on and put into the request map as is.
                                loginAPICall(googleSignInAccount.getDisplayName(),
                                        googleSignInAccount.getEmail(),
                                        googleSignInAccount.getId(),
                                        "g", googleSignInAccount.getPhotoUrl() != null ? googleSignInAccount.getPhotoUrl().toString() : "");


                                // The sign-out runs as soon as `loginAPICall` returns, without
                                // waiting for the server's reply.
                                googleUtils.signOut();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onFailed(Status status) {
                            Log.d("googleutils", "onFailed : " + status.getStatusCode() + " : " + status.getStatusMessage());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (GoogleUtils.RC_SIGN_IN == requestCode) {
            googleUtils.onActivityResult(requestCode, resultCode, data);
        } else {

            // Every request code other than the Google sign-in one goes to the Facebook handler.
            facebookUtils.onActivityResult(requestCode, resultCode, data);

        }
    }


    private void loginAPICall(String userName, String userEmail, final String userId, String login_status, String imageurl) {

        // Email and image URL are saved before the request is sent, so they stay stored even if
        // registration fails.
        new add.Native.com.admodule.StoreUserData(this).setString("email",userEmail);
        new add.Native.com.admodule.StoreUserData(this).setString("imageurl",imageurl);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("name", userName);
        hashMap.put("email", userEmail);
        hashMap.put("social_id", userId);
        // The referral code is read from the utils store; if none was ever saved, whatever
        // `getString` returns for a missing key is sent.
        hashMap.put("code", storeUserData.getString("referral_code"));


        new AddShow().handleCall(LoginActivity.this, 10001, hashMap, new ErrorListner() {
            @Override
            public void onLoaded(Object data) {
                Log.e("onSuccess", "" + data.toString());

                // The cast assumes AddShow delivers a `RegisterItem` for request 10001; any other
                // type throws `ClassCastException` here.
                RegisterItem registerItem = (RegisterItem) data;

                // Status is compared as the string `1`; a null status would throw at this point.
                if (registerItem.getStatus().equals("1")) {

                    storeUserData.setString("user_id", registerItem.getData().getData().getUser_id());
                    storeUserData.setString("name", registerItem.getData().getData().getName());
                    storeUserData.setString("email", registerItem.getData().getData().getEmail());
                    storeUserData.setString("phone_number", registerItem.getData().getData().getPhone());
                    // Sets `isLoggedIn` to a non-empty value and `RECHECK` to true in the utils
                    // store before opening the main screen.
                    storeUserData.setString("isLoggedIn", "login");
                    storeUserData.setBoolean(Constant.RECHECK,true);

                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();


                }else {

                    Toast.makeText(LoginActivity.this, "Something Wrong", Toast.LENGTH_LONG).show();

                }

            }

            @Override
            public void onFailed(Object data) {
                // The failure payload's `toString()` is shown to the user as is.
                Toast.makeText(LoginActivity.this, data.toString(), Toast.LENGTH_LONG).show();
                Log.e("onFailed", "");
            }
        }, true);

    }


}
