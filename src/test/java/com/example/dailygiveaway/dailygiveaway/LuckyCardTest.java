/*
 * Drives the lucky card flow under Robolectric against a local BackendServer that setUp starts and
 * signs a user into, and tearDown stops. The first test goes from the Bonus tab's button, through
 * a full-screen ad dialog, into LuckyCardActivity. It waits for the coin value, plays the rewarded
 * video, then checks the ad counters, the ADD_BONUS flag, the credit request the server recorded
 * and the disabled countdown back on MainActivity. The second test installs a package while the
 * video dialog is open and expects the impression counter to drop to zero. Ads show as alert
 * dialogs whose positive button closes them, which is the button closeAd presses.
 */
package com.example.dailygiveaway.dailygiveaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.activity.LuckyCardActivity;
import com.example.dailygiveaway.dailygiveaway.activity.MainActivity;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** The lucky card from the Bonus tab: value, rewarded video through the mediators, credit and countdown. */
@RunWith(RobolectricTestRunner.class)
public class LuckyCardTest {
    /**
     * One instance per test, listening on TestSupport.PORT, which the app's backend URL points at.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Picasso takes its context from PicassoProvider, so the provider is set up before any tab
        // loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = TestSupport.startServer();
        // Must run before buildActivity, so the stored user and login flag are already in place
        // when the activities read them.
        TestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Presses Close on the ad dialog showing now, if any; returns whether there was one. */
    private static boolean closeAd() {
        // getLatestAlertDialog keeps returning the last dialog even after it is dismissed, so
        // isShowing tells an open ad from one already closed.
        AlertDialog ad = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (ad == null || !ad.isShowing()) {
            return false;
        }
        // The positive button is the ad's Close, and pressing it lets the flow that opened the ad
        // continue.
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return true;
    }

    @Test
    public void luckyCardRewardedVideoCreditsBonusAndStartsCountdown() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // The tab builds its views on later looper turns, so each poll advances the looper 20 ms
        // until the button exists.
        TestSupport.waitFor(() -> {
            TestSupport.idleFor(20);
            return activity.findViewById(R.id.lucky_card_btn) != null;
        });
        // getNextStartedActivity pops one intent from Robolectric's queue, so the empty loop
        // drains what the tabs already fired; otherwise the check below could read one of those
        // instead of the card's intent.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop what the tabs started before the click under test
        }

        // The full-screen ad before the card, then LuckyCardActivity.
        activity.findViewById(R.id.lucky_card_btn).performClick();
        // A one-element array lets the lambda hand the intent out, because a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        TestSupport.waitFor(() -> {
            // Each poll closes the ad if one is showing, then looks for the started intent, so the
            // wait works whether or not the ad has appeared yet.
            closeAd();
            started[0] = shadowOf(activity).getNextStartedActivity();
            return started[0] != null;
        });
        assertEquals(LuckyCardActivity.class.getName(), started[0].getComponent().getClassName());
        // MainActivity is paused and stopped as if the card covered it, so restart().resume()
        // later takes its return-to-foreground path.
        main.pause().stop();

        // The card is built from the captured intent, so it gets exactly what MainActivity sent.
        LuckyCardActivity card = Robolectric.buildActivity(LuckyCardActivity.class, started[0]).setup().get();
        StoreUserData store = new StoreUserData(card);
        // COIN_AMOUNT is filled from a server answer that arrives on another thread, so the test
        // polls until it is non-empty and keeps it as the expected value.
        TestSupport.waitFor(() -> !store.getString(Constant.COIN_AMOUNT).isEmpty());
        String coins = store.getString(Constant.COIN_AMOUNT);
        Button wallet = card.findViewById(R.id.add_to_your_wallet);
        assertEquals(View.GONE, wallet.getVisibility());
        // Advancing the fake clock 5 s lets the card's delayed reveal run; before that, the wallet
        // button is still hidden.
        TestSupport.idleFor(5000);
        assertEquals(coins + " Coin", ((TextView) card.findViewById(R.id.coin_value)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.congratulation).getVisibility());
        assertEquals(View.VISIBLE, wallet.getVisibility());

        // The rewarded video (AdColony through the mediation host) plays and is closed.
        wallet.performClick();
        // Matching the message AdColony tells the rewarded video dialog apart from the full-screen
        // ad shown before the card.
        TestSupport.waitFor(() -> {
            AlertDialog ad = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            return ad != null && ad.isShowing() && "AdColony".equals(shadowOf(ad).getMessage().toString());
        });
        assertTrue(closeAd());
        // The counters and ADD_BONUS are read only after closing the video has finished the card;
        // each counter must be exactly 1 after this single video.
        TestSupport.waitFor(card::isFinishing);
        assertEquals(1, store.getInt(Constant.IMPRESSION_COUNTER));
        assertEquals(1, store.getInt(Constant.FULL_SCREEN_COUNTER));
        assertEquals(1, store.getInt(Constant.BANNER_CLICK_COUNTER));
        assertTrue(store.getBoolean(Constant.ADD_BONUS));

        // Back on the Bonus tab: the bonus is credited and the button counts down, disabled.
        main.restart().resume();
        // The test relies on MainActivity clearing ADD_BONUS after it has credited the bonus, so
        // waiting for false means the credit request has reached the server.
        TestSupport.waitFor(() -> !store.getBoolean(Constant.ADD_BONUS));
        List<Map<String, String>> credits = server.requests(10012);
        // Only the newest request logged under 10012 is checked, so any earlier ones do not
        // matter.
        Map<String, String> credit = credits.get(credits.size() - 1);
        assertEquals("Lucky Card Bonus", credit.get("title"));
        assertEquals(coins, credit.get("amount"));
        // A countdown that starts near 10:00 reads 09:5x after 2 s, for example 09:58; the
        // assertion message shows the actual text if it does not match.
        TestSupport.idleFor(2000);
        Button button = activity.findViewById(R.id.lucky_card_btn);
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString(), button.getText().toString().matches("09:5\\d"));
    }

    @Test
    public void anAppInstalledDuringTheVideoThatReachesTheTargetResetsTheCounter() {
        LuckyCardActivity card = Robolectric.buildActivity(LuckyCardActivity.class).setup().get();
        StoreUserData store = new StoreUserData(card);
        // TASK_CLICK is read from the server; setting IMPRESSION_COUNTER one below it means this
        // video's impression reaches it. For example, with TASK_CLICK 3 the counter is set to 2,
        // and the video brings it to 3.
        TestSupport.waitFor(() -> store.getInt(Constant.TASK_CLICK) > 0);
        store.setInt(Constant.IMPRESSION_COUNTER, store.getInt(Constant.TASK_CLICK) - 1);
        TestSupport.idleFor(5000);
        card.findViewById(R.id.add_to_your_wallet).performClick();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // The package is installed while the video dialog is still open, so the card finds it when
        // the ad closes.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.quizmaster.play";
        shadowOf(card.getPackageManager()).installPackage(info);
        assertTrue(closeAd());
        TestSupport.waitFor(card::isFinishing);
        // Reaching the target with the install present resets the counter to 0, while ADD_BONUS
        // stays set for MainActivity to credit.
        assertEquals(0, store.getInt(Constant.IMPRESSION_COUNTER));
        assertTrue(store.getBoolean(Constant.ADD_BONUS));
    }
}
