/*
 * Checks SplashActivity's routing from stored sign-in state, and MainActivity's custom tab views.
 * The splash screen waits about a second, or until its full-screen ad is closed, then starts
 * LoginActivity or MainActivity and finishes; routeAfterOneSecond pins that timing between 900 ms
 * and 1100 ms. Only the tab test starts a server, and it stops it in finally.
 */
package com.example.dailygiveaway.dailygiveaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.activity.LoginActivity;
import com.example.dailygiveaway.dailygiveaway.activity.MainActivity;
import com.example.dailygiveaway.dailygiveaway.activity.SplashActivity;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

/** The launch (SplashActivity's routing) and MainActivity's four custom tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Asserts nothing is started for the first 900 ms (animation frames move the clock a few ms while
     * idling), then that the route follows by 1100 ms; returns what was started.
     */
    private static Intent routeAfterOneSecond(Activity splash) {
        // After 900 ms nothing may have started.
        TestSupport.idleFor(900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 200 ms more must bring the route; the returned intent is null if none was started, and
        // callers then throw.
        TestSupport.idleFor(200);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void freshInstallGoesToLoginOnceTheAdFails() {
        // No placement id stored yet: the full-screen ad fails.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no placement id stored the ad fails and the screen routes to LoginActivity.
        assertEquals(LoginActivity.class.getName(), routeAfterOneSecond(splash).getComponent().getClassName());
    }

    @Test
    public void storedNameWithoutRecheckGoesToLoginAndForgetsTheName() {
        StoreUserData store = new StoreUserData(RuntimeEnvironment.getApplication());
        // A stored name without the recheck flag still routes to LoginActivity, and the splash
        // clears the name.
        store.setString("name", "Test User");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), routeAfterOneSecond(splash).getComponent().getClassName());
        assertEquals("", store.getString("name"));
    }

    @Test
    public void signedInUserGoesToMainOnceTheAdIsClosed() {
        StoreUserData store = new StoreUserData(RuntimeEnvironment.getApplication());
        // The placement id makes the ad load, and the name with the recheck flag set counts as
        // signed in.
        store.setString(Constant.FB_FULLSCREEN_ID, "fullscreen");
        store.setString("name", "Test User");
        store.setBoolean(Constant.RECHECK, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The ad stays up: nothing routes while it is shown.
        TestSupport.idleFor(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Closing the ad starts the one-second wait, after which MainActivity is started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), routeAfterOneSecond(splash).getComponent().getClassName());
    }

    @Test
    public void mainActivityTabsTakeTheTintWhenSelectedAndGrayWhenNot() {
        // MainActivity loads images and server data on start, so Picasso, a server and a signed-in
        // user are set up first.
        Robolectric.setupContentProvider(PicassoProvider.class);
        BackendServer server = TestSupport.startServer();
        try {
            TestSupport.signIn(server);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            int tint = ContextCompat.getColor(main, R.color.tintcolor);
            int gray = ContextCompat.getColor(main, R.color.gray);
            TabLayout tabs = main.findViewById(R.id.tab_layout);
            assertEquals(4, tabs.getTabCount());
            // The custom view's label differs from the tab's own title: tab 0 shows "Home" but is
            // titled "Daily Giveaway".
            String[] names = {"Home", "Lifafa", "Bonus", "Profile"};
            String[] titles = {"Daily Giveaway", "Home", "Bonus", "Profile"};
            for (int i = 0; i < 4; i++) {
                TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.txb_name);
                assertEquals(names[i], name.getText().toString());
                assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
                // Tab 0 is selected on start, so only its label has the tint colour.
                assertEquals(i == 0 ? tint : gray, name.getCurrentTextColor());
            }

            tabs.getTabAt(2).select();
            // Idles so the tab listener recolours the views before they are read.
            TestSupport.idleFor(100);
            for (int i = 0; i < 4; i++) {
                int colour = i == 2 ? tint : gray;
                TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.txb_name);
                ImageView icon = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_icon);
                assertEquals(colour, name.getCurrentTextColor());
                // Icons are checked only on the tab just unselected and the tab just selected,
                // each filtered with its expected colour in SRC_IN mode.
                if (i == 0 || i == 2) {
                    assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_IN), icon.getColorFilter());
                }
            }
        } finally {
            server.stop();
        }
    }
}
