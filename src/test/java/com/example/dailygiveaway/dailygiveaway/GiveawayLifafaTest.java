/*
 * Drives MainActivity's daily giveaway and lifafa tabs, and the screens they open, against a fresh
 * BackendServer with a signed-in user. Buttons on these tabs first show a full-screen ad as an
 * AlertDialog titled "Ad"; afterAd closes it and returns the screen started next, and launch
 * builds that screen and waits for its loader to be dismissed, so assertions see the server's
 * answer. Tab fragments are found by class in MainActivity's fragment manager, and rows are read
 * only after the RecyclerView has laid them out. The names, coins and dates expected come from the
 * data the server starts with.
 */
package com.example.dailygiveaway.dailygiveaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.activity.DailygiveawayHistoryActivity;
import com.example.dailygiveaway.dailygiveaway.activity.LifafaClaimActivity;
import com.example.dailygiveaway.dailygiveaway.activity.LifafaHistoryActivity;
import com.example.dailygiveaway.dailygiveaway.activity.LifafaUserListActivity;
import com.example.dailygiveaway.dailygiveaway.activity.MainActivity;
import com.example.dailygiveaway.dailygiveaway.activity.ParticipateActivity;
import com.example.dailygiveaway.dailygiveaway.activity.ParticipateHistoryActivity;
import com.example.dailygiveaway.dailygiveaway.fragment.DailyGivewayFragment;
import com.example.dailygiveaway.dailygiveaway.fragment.HistoryFragment;
import com.example.dailygiveaway.dailygiveaway.fragment.HomeFragment;
import com.example.dailygiveaway.dailygiveaway.fragment.ParticipantFragment;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/** Daily giveaway and lifafa tabs and the screens they open, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GiveawayLifafaTest {
    /**
     * One server per test, stopped in tearDown.
     */
    private BackendServer server;
    /**
     * Id of the user signed in by setUp, used when seeding calls by hand.
     */
    private String userId;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = TestSupport.startServer();
        userId = TestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first attached fragment of the class; when none is attached the AssertionError
     * fails the test with the class name.
     */
    private static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the list has laid out the row at position and returns it. */
    private static View row(RecyclerView list, int position) {
        // Idles on each poll so layout runs; until the row is bound the lookup returns null.
        TestSupport.waitFor(() -> {
            TestSupport.idleFor(20);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Closes the full-screen ad the click brought up and returns the screen opened after it. */
    private static Intent afterAd(Activity activity, View button) {
        // Each call pops one intent, so the loop empties the queue and only the screen started
        // after the ad is returned.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop what was started before the click
        }
        button.performClick();
        // The ad is shown after the click, so the test polls until an AlertDialog titled "Ad" is
        // showing.
        TestSupport.waitFor(() -> {
            AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
            return ad != null && ad.isShowing() && "Ad".equals(shadowOf(ad).getTitle().toString());
        });
        // The positive button closes the ad, and only then does the screen start its next
        // activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the screen and waits until its loader has been dismissed after the server's answer. */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // The latest dialog after setup is taken as the screen's loader, and the poll ends once it
        // is dismissed.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Dialog loader = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> !loader.isShowing());
        return activity;
    }

    @Test
    public void dailyTabShowsGiveawayPagesAndJoinsOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DailyGivewayFragment daily = fragment(main, DailyGivewayFragment.class);
        View view = daily.getView();
        // Coins reading 500 shows the giveaway answer has arrived; the lifafaID view holds the
        // date and total_coins the count.
        TestSupport.waitFor(() -> "500".equals(text(view, R.id.coins)));
        assertEquals("2024-06-01", text(view, R.id.lifafaID));
        assertEquals("3", text(view, R.id.total_coins));

        // the inner pages list the participants and the past giveaways
        RecyclerView participants = daily.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ParticipantFragment).findFirst().get()
                .getView().findViewById(R.id.recycler_participate);
        // The participants page lists the two seeded participants.
        assertEquals(2, participants.getAdapter().getItemCount());
        assertEquals("Asha Verma", text(row(participants, 0), R.id.txt_name));
        assertEquals("asha.verma@example.com", text(row(participants, 0), R.id.txt_email));
        RecyclerView history = daily.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HistoryFragment).findFirst().get()
                .getView().findViewById(R.id.history_recycler);
        assertEquals(2, history.getAdapter().getItemCount());
        // Row 1 of the past giveaways shows its date, prize and winner count.
        View past = row(history, 1);
        assertEquals("2024-05-30", text(past, R.id.title));
        assertEquals("300", text(past, R.id.prize));
        assertEquals("2", text(past, R.id.winner));

        // The ad comes first; the join screen is then opened with the giveaway's id 7.
        Intent join = afterAd(main, view.findViewById(R.id.claim_now));
        assertEquals(ParticipateActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("7", join.getStringExtra("participate_id"));
        Activity joined = launch(ParticipateActivity.class, join);
        assertEquals("You have joined the giveaway of 500 coins. Winners are announced on 2024-06-01.",
                text(joined.getWindow().getDecorView(), R.id.msg_claim));

        // the server refuses a second join, and the screen shows its message
        Activity again = launch(ParticipateActivity.class, join);
        assertEquals("You have already joined this giveaway", text(again.getWindow().getDecorView(), R.id.msg_claim));
        // Reloading the giveaway must grow the static participateBeans list from the two listed
        // above to three, now including this user.
        daily.getGiveawayApi();
        TestSupport.waitFor(() -> DailyGivewayFragment.participateBeans.size() == 3);
    }

    @Test
    public void offersAnsweredAfterTheTabsAreClosedAreStillFiltered() {
        // An array so the views built inside the synchronized block stay reachable from the lambda
        // after it.
        RecyclerView[] offers = new RecyclerView[2];
        synchronized (server) { // the server answers only once the screen is gone
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            offers[0] = fragment(controller.get(), DailyGivewayFragment.class).getView().findViewById(R.id.installRecycler);
            offers[1] = fragment(controller.get(), HomeFragment.class).getView().findViewById(R.id.installRecycler);
            // The controller is destroyed while the lock is held, so the answers arrive only at
            // fragments whose activity is gone; both offer lists must still end with 2 items.
            controller.pause().stop().destroy();
        }
        TestSupport.waitFor(() -> offers[0].getAdapter().getItemCount() == 2 && offers[1].getAdapter().getItemCount() == 2);
    }

    /** Opens the screen behind a Daily tab button (MainActivity stores the ad placement ids first). */
    private static <T extends Activity> T openFromDailyTab(int button, Class<T> type) {
        // A fresh MainActivity is built for each screen, and the click then goes through the ad
        // before the screen opens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = afterAd(main, fragment(main, DailyGivewayFragment.class).getView().findViewById(button));
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    @Test
    public void participateHistoryInsertsNativeAdAtThirdRow() {
        // Seeds a participation for this user in giveaway 7, so the history holds three entries
        // instead of two.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("id", "7");
        server.handle(10033, params);

        ParticipateHistoryActivity activity = openFromDailyTab(R.id.participatehistory, ParticipateHistoryActivity.class);
        RecyclerView list = activity.findViewById(R.id.participateRecycler);
        // Three entries fill positions 0 to 2, and the ad takes position 3, giving four items.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("Test User", text(row(list, 2), R.id.txt_name));
        // Rows 2 and 3 must have different view types, so the ad row is bound with its own layout.
        assertNotEquals(list.getAdapter().getItemViewType(2), list.getAdapter().getItemViewType(3));
        ViewGroup ad = row(list, 3).findViewById(R.id.native_banner_ad_container);
        assertTrue(ad.getChildCount() > 0);
        // After idling the count is still 4, so the ad is not inserted a second time.
        TestSupport.idleFor(100);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void participateHistoryWithTwoRowsHasNoAd() {
        ParticipateHistoryActivity activity = openFromDailyTab(R.id.participatehistory, ParticipateHistoryActivity.class);
        RecyclerView list = activity.findViewById(R.id.participateRecycler);
        // The adapter is set when the answer arrives; idling afterwards gives time for an ad row
        // to appear, and with two entries none does.
        TestSupport.waitFor(() -> list.getAdapter() != null);
        TestSupport.idleFor(100);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void giveawayHistoryListsWinnersWithRank() {
        DailygiveawayHistoryActivity activity = openFromDailyTab(R.id.dailygiveawayhistory, DailygiveawayHistoryActivity.class);
        RecyclerView list = activity.findViewById(R.id.participateRecycler);
        // No polling: launch has already waited for the loader, so the three winners are bound.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Meena Shah", text(first, R.id.txt_name));
        assertEquals("meena.shah@example.com", text(first, R.id.txt_email));
        // tv_amount shows the rank (1, then 2) and amountpending shows the label "Rank".
        assertEquals("1", text(first, R.id.tv_amount));
        assertEquals("Rank", text(first, R.id.amountpending));
        assertEquals("2", text(row(list, 1), R.id.tv_amount));
        // The banner is the first child of the adView container; the test waits until it has been
        // filled.
        ViewGroup banner = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.adView)).getChildAt(0);
        TestSupport.waitFor(() -> banner.getChildCount() > 0);

        // The back button finishes the screen.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifafaTabClaimsOnceAndOpensHistoryUsers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View view = fragment(main, HomeFragment.class).getView();
        // Waits for lifafa 21, which pays 10 coins and shows a total of 50.
        TestSupport.waitFor(() -> "21".equals(text(view, R.id.lifafaID)));
        assertEquals("10", text(view, R.id.coins));
        assertEquals("50", text(view, R.id.total_coins));

        Intent claim = afterAd(main, view.findViewById(R.id.claim_now));
        assertEquals(LifafaClaimActivity.class.getName(), claim.getComponent().getClassName());
        // The claim screen receives the lifafa id under Constant.LIFAFA_ID.
        assertEquals("21", claim.getStringExtra(Constant.LIFAFA_ID));
        Activity claimed = launch(LifafaClaimActivity.class, claim);
        assertEquals("Congratulations! You claimed lifafa 21: 10 coins added to your wallet.",
                text(claimed.getWindow().getDecorView(), R.id.msg_claim));
        // A second claim with the same intent is refused by the server.
        Activity again = launch(LifafaClaimActivity.class, claim);
        assertEquals("You have already claimed this lifafa", text(again.getWindow().getDecorView(), R.id.msg_claim));

        Intent open = afterAd(main, view.findViewById(R.id.lifafa_history));
        assertEquals(LifafaHistoryActivity.class.getName(), open.getComponent().getClassName());
        LifafaHistoryActivity history = launch(LifafaHistoryActivity.class, open);
        RecyclerView list = history.findViewById(R.id.lifafa_history_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        // History row 0 is lifafa 20; clicking it opens the user list directly, with no ad, so the
        // intent is read at once.
        assertEquals("20", text(first, R.id.title));
        first.performClick();
        Intent users = shadowOf(history).getNextStartedActivity();
        assertEquals(LifafaUserListActivity.class.getName(), users.getComponent().getClassName());
        assertEquals("20", users.getStringExtra("lifafa_ID"));
        assertEquals("10", users.getStringExtra("amount"));

        LifafaUserListActivity userList = Robolectric.buildActivity(LifafaUserListActivity.class, users).setup().get();
        RecyclerView userRows = userList.findViewById(R.id.lifafa_user_recycler);
        // The user list loads asynchronously; the wait ends once both users are bound.
        TestSupport.waitFor(() -> userRows.getAdapter().getItemCount() == 2);
        View user = row(userRows, 1);
        assertEquals("Ravi Kumar", text(user, R.id.txt_name));
        assertEquals("10", text(user, R.id.tv_amount));
    }
}
