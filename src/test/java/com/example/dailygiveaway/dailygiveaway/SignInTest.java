/*
 * Exercises LoginActivity's Google and Facebook sign-in by answering the sign-in screen it starts
 * with a made-up result intent. It then checks what was sent to a local BackendServer and what was
 * stored in StoreUserData. signInWith drives one button through the start, the result and a short
 * looper advance. assertLoggedInAs waits for the activity to finish and checks the MainActivity
 * start, the registration request and the stored profile. The last test signs in directly and
 * checks that a completed Facebook share credits a bonus once, while a cancelled one offers a
 * retry dialog.
 */
package com.example.dailygiveaway.dailygiveaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.activity.LoginActivity;
import com.example.dailygiveaway.dailygiveaway.activity.MainActivity;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.BackendServer;

/** Google and Facebook sign-in on LoginActivity, and the Facebook share of the Bonus tab. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Unlike the other test classes, setUp does not sign in here, because most tests sign in
     * through LoginActivity itself.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the button on LoginActivity and answers the sign-in screen it opened. */
    private LoginActivity signInWith(int button, String action, int resultCode, Intent result) {
        // Builds a new LoginActivity on each call; the cancel test calls this twice and keeps
        // both.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(button).performClick();
        // getNextStartedActivityForResult pops the intent the button started for a result, and its
        // action shows which sign-in screen was requested.
        Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(action, screen.getAction());
        // receiveResult delivers the made-up result to the activity as if the sign-in screen had
        // returned it.
        shadowOf(activity).receiveResult(screen, resultCode, result);
        // 100 ms lets the work posted from the result run; the caller waits for the server's
        // answer.
        TestSupport.idleFor(100);
        return activity;
    }

    private void assertLoggedInAs(LoginActivity activity, String socialId, String name, String email) {
        // The activity finishes only at the end of the login flow, after the registration answer.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The first request logged under 10001 must carry the social id, name and email taken from
        // the result extras.
        Map<String, String> sent = server.requests(10001).get(0);
        assertEquals(socialId, sent.get("social_id"));
        assertEquals(name, sent.get("name"));
        assertEquals(email, sent.get("email"));
        StoreUserData store = new StoreUserData(activity);
        // The stored user_id must be one the server accepts: a 10004 request for it answers with
        // status "1".
        assertTrue(server.handle(10004, Map.of("user_id", store.getString("user_id"))).contains("\"status\":\"1\""));
        assertEquals(name, store.getString("name"));
        assertEquals(email, store.getString("email"));
        assertEquals("login", store.getString("isLoggedIn"));
    }

    @Test
    public void googleSignInRegistersUserAndOpensMain() {
        Intent account = new Intent().putExtra("id", "g-42").putExtra("displayName", "Ann Lee")
                .putExtra("email", "ann@example.com").putExtra("photoUrl", "https://example.com/ann.png");
        LoginActivity activity = signInWith(R.id.google_login, "com.google.android.gms.auth.GOOGLE_SIGN_IN",
                Activity.RESULT_OK, account);
        assertLoggedInAs(activity, "g-42", "Ann Lee", "ann@example.com");
        assertEquals("https://example.com/ann.png", new StoreUserData(activity).getString("imageurl"));
    }

    @Test
    public void facebookSignInFetchesProfileAndOpensMain() {
        // There is no photo extra, so the stored image URL is expected to be built from the
        // Facebook id, as asserted below.
        Intent user = new Intent().putExtra("id", "fb-7").putExtra("name", "Bo Chan").putExtra("email", "bo@example.com");
        LoginActivity activity = signInWith(R.id.facebook_login, "com.facebook.login.LOGIN", Activity.RESULT_OK, user);
        assertLoggedInAs(activity, "fb-7", "Bo Chan", "bo@example.com");
        assertEquals("https://graph.facebook.com/fb-7/picture?type=large",
                new StoreUserData(activity).getString("imageurl"));
    }

    @Test
    public void cancelledOrEmailLessSignInSendsNothing() {
        // A cancelled Google result with no data intent.
        LoginActivity google = signInWith(R.id.google_login, "com.google.android.gms.auth.GOOGLE_SIGN_IN",
                Activity.RESULT_CANCELED, null);
        // A Facebook result with an id and name but no email.
        LoginActivity facebook = signInWith(R.id.facebook_login, "com.facebook.login.LOGIN",
                Activity.RESULT_OK, new Intent().putExtra("id", "fb-8").putExtra("name", "No Mail"));
        // Half a second of looper time gives either path room to act before the test asserts that
        // nothing happened.
        TestSupport.idleFor(500);
        assertFalse(google.isFinishing());
        assertFalse(facebook.isFinishing());
        assertEquals("", new StoreUserData(facebook).getString("imageurl"));
        // No request under 10001 means neither path registered a user.
        assertTrue(server.requests(10001).isEmpty());
    }

    @Test
    public void facebookShareCreditsDailyBonusAndCancelOffersToShareAgain() {
        // Needed only here, because this test opens MainActivity, whose tabs load images through
        // Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class);
        String userId = TestSupport.signIn(server);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        TestSupport.waitFor(() -> {
            TestSupport.idleFor(20);
            return activity.findViewById(R.id.fb_share_btn) != null;
        });

        activity.findViewById(R.id.fb_share_btn).performClick();
        Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.share.SHARE", share.getAction());
        // The share link carries the user's id as its referrer parameter.
        assertTrue(share.getStringExtra("link").endsWith("&referrer=" + userId));
        shadowOf(activity).receiveResult(share, Activity.RESULT_OK, new Intent());
        // String.valueOf turns a missing toast into "null" instead of throwing a
        // NullPointerException.
        TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Daily Share Bonus"));
        assertEquals("Daily Share Bonus", server.requests(10012).get(0).get("title"));

        activity.findViewById(R.id.fb_share_btn).performClick();
        share = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled share with no data must credit nothing and must open a dialog instead.
        shadowOf(activity).receiveResult(share, Activity.RESULT_CANCELED, null);
        TestSupport.idleFor(100);
        // The dialog is an AppCompat AlertDialog, so its title is found through the appcompat
        // alertTitle id.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Task Not Complete",
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // The positive button must restart the share for a result, while the 10012 count stays at
        // 1, so only the completed share was credited.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(100);
        assertEquals("com.facebook.share.SHARE", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertEquals(1, server.requests(10012).size());
    }
}
