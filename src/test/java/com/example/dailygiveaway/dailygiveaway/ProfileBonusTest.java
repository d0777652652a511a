/*
 * Checks what the Bonus and Profile tabs of MainActivity show, and which intents they start, for a
 * user that setUp registers on a local BackendServer. openTab builds a fresh MainActivity, selects
 * a tab, waits for a view and drains the intents started so far, so each test sees only the
 * intents its own clicks produce. The Bonus test checks the referral code and the share intent.
 * The Profile test seeds a credit on the server, reads the balance back and compares it with the
 * tab, then checks that both store buttons open the same page.
 */
package com.example.dailygiveaway.dailygiveaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.activity.MainActivity;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/** Bonus and Profile tabs of MainActivity, after a sign-in against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileBonusTest {
    /**
     * The share text ends with this page plus a referrer parameter, and the Profile buttons open
     * it unchanged.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.lf.giveaway.daily.app";

    private BackendServer server;
    private String userId;
    private MainActivity activity;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = TestSupport.startServer();
        // The returned user_id is also the referral code the Bonus tab must show.
        userId = TestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens MainActivity, selects the tab and waits until the view with the given id is shown. */
    private View openTab(int tab, int id) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // For the Profile tab (index 3), the test first waits until USER_BALANCE is stored, so the
        // balance view has a value once the tab opens.
        if (tab == 3) {
            StoreUserData store = new StoreUserData(activity);
            TestSupport.waitFor(() -> !store.getString(Constant.USER_BALANCE).isEmpty());
        }
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(tab).select();
        TestSupport.waitFor(() -> {
            TestSupport.idleFor(20);
            return activity.findViewById(id) != null;
        });
        // Drains the intents queued while the tabs loaded, so the next getNextStartedActivity
        // returns the one from the click under test.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop what the tabs started before the click under test
        }
        return activity.findViewById(id);
    }

    @Test
    public void bonusTabShowsReferralCodeAndInvites() {
        TextView referCode = (TextView) openTab(2, R.id.refer_code);
        assertEquals(userId, referCode.getText().toString());

        activity.findViewById(R.id.invite_btn).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The text must end with the store page, then &referrer=, then the user id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + "&referrer=" + userId));
    }

    @Test
    public void profileTabShowsUserAndOpensStorePage() {
        Map<String, String> credit = new HashMap<>();
        credit.put("user_id", userId);
        credit.put("title", "Test Bonus");
        credit.put("amount", "5");
        // Seeds a credit of 5 directly on the server, then takes the expected balance from the
        // server's own answer rather than a fixed number.
        server.handle(10012, credit);
        Map<String, String> me = new HashMap<>();
        me.put("user_id", userId);
        // The balance is the string in the answer's data field, and the tab must show it verbatim.
        String balance = JsonParser.parseString(server.handle(10004, me)).getAsJsonObject().get("data").getAsString();

        TextView name = (TextView) openTab(3, R.id.user_name);
        assertEquals("Test User", name.getText().toString());
        assertEquals("test@example.com", ((TextView) activity.findViewById(R.id.user_email)).getText().toString());
        assertEquals(balance, ((TextView) activity.findViewById(R.id.rupies)).getText().toString());

        // Each click's intent is popped before the next click, and both must be VIEW intents for
        // the same store page.
        for (int id : new int[]{R.id.rate_us, R.id.update_app}) {
            activity.findViewById(id).performClick();
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(STORE, store.getDataString());
        }
    }
}
