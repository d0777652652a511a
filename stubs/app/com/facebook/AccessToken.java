/* Stand-in for the Facebook SDK's AccessToken (not served): the token a login issued for a user.
 * It carries the profile the host's login screen returned, which the Graph "me" request serves
 * (GraphRequest). Setting the current token tells the started AccessTokenTrackers. */
package com.facebook;

import org.json.JSONObject;

public class AccessToken {

    private static AccessToken currentAccessToken;

    private final String token;
    private final String userId;
    final JSONObject profile;

    public AccessToken(String token, String userId, JSONObject profile) {
        this.token = token;
        this.userId = userId;
        this.profile = profile;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    /**
     * Trackers are told even when the token does not change, such as on a logout with no current
     * token, unlike the Facebook SDK, which only notifies of a real change.
     */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        AccessToken oldAccessToken = currentAccessToken;
        currentAccessToken = accessToken;
        AccessTokenTracker.currentAccessTokenChanged(oldAccessToken, accessToken);
    }
}
