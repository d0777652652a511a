/*
 * Runs real screens against a local BackendServer that is started and signed in before each test
 * and stopped after it. Ad placement ids are switched by writing through StoreUserData. tab and
 * view find a MainActivity fragment's view. afterAd and withoutAd click a button and return the
 * Intent that follows. firstRow waits for list rows to appear. The tests cover ad-gated
 * navigation, the offer install and credit flow, native banners, and the Constant helpers for
 * clipboard, sharing, the ad counter and VPN detection.
 */
package com.example.dailygiveaway.dailygiveaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.activity.AppDetailActivity;
import com.example.dailygiveaway.dailygiveaway.activity.AppListActivity;
import com.example.dailygiveaway.dailygiveaway.activity.DailygiveawayHistoryActivity;
import com.example.dailygiveaway.dailygiveaway.activity.LifafaClaimActivity;
import com.example.dailygiveaway.dailygiveaway.activity.LifafaHistoryActivity;
import com.example.dailygiveaway.dailygiveaway.activity.MainActivity;
import com.example.dailygiveaway.dailygiveaway.activity.ParticipateActivity;
import com.example.dailygiveaway.dailygiveaway.activity.ParticipateHistoryActivity;
import com.example.dailygiveaway.dailygiveaway.activity.PaymentActivity;
import com.example.dailygiveaway.dailygiveaway.activity.RedeemHistoryActivity;
import com.example.dailygiveaway.dailygiveaway.activity.TransactionHistoryActivity;
import com.example.dailygiveaway.dailygiveaway.fragment.BonusFragment;
import com.example.dailygiveaway.dailygiveaway.fragment.DailyGivewayFragment;
import com.example.dailygiveaway.dailygiveaway.fragment.HomeFragment;
import com.example.dailygiveaway.dailygiveaway.fragment.ProfileFragment;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.FBADS;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.BackendServer;

/** Screens that pass through ads: full-screen ads before screens, offers, native banners, Constant's helpers. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The offer package the backend lists first; it also builds LINK and is the package
     * installPackage marks as installed to trigger the credit.
     */
    private static final String PKG = "com.quizmaster.play";
    private static final String LINK = "https://play.google.com/store/apps/details?id=" + PKG;
    private static final String ABOUT = "Install Quiz Master and answer one quiz.";
    /**
     * Parallel to PROFILE_SCREENS: button i must open screen i, so the two arrays must stay the
     * same length and order.
     */
    private static final int[] PROFILE_BUTTONS = {R.id.redeem_now_btn, R.id.transaction_history, R.id.redeem_history_view};
    private static final Class<?>[] PROFILE_SCREENS =
            {PaymentActivity.class, TransactionHistoryActivity.class, RedeemHistoryActivity.class};
    private BackendServer server;
    /**
     * Writes placement ids through the same store the app reads, which is how the tests turn the
     * full-screen and native ads off.
     */
    private StoreUserData store;

    @Before
    public void setUp() {
        // Set up before any screen is built, so the Picasso icon load in the detail screen can
        // run.
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = TestSupport.startServer();
        TestSupport.signIn(server);
        store = new StoreUserData(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View tab(MainActivity main, int index, Class<? extends Fragment> type) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // Idling after the tab switch gives the fragment time to create its view before view()
        // looks for it.
        TestSupport.idleFor(20);
        return view(main, type);
    }

    /**
     * Returns the first fragment of the type that has a view, skipping fragments whose view isn't
     * created yet, and fails the test if there is none.
     */
    private static View view(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns null both when no dialog was ever shown and when the latest one is dismissed, so
     * callers can poll it.
     */
    private static AlertDialog shownDialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so looping empties the queue and the
     * next read sees only intents started by the coming click.
     */
    private static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop what was started before the click
        }
    }

    /** Clicks, checks nothing opens while the ad is up, closes the ad; returns the screen then opened. */
    private static Intent afterAd(Activity activity, View button) {
        drain(activity);
        button.performClick();
        // Full-screen ads appear in tests as an alert dialog titled "Ad"; waiting for it proves
        // the click went through the ad.
        TestSupport.waitFor(() -> shownDialog() != null && "Ad".equals(shadowOf(shownDialog()).getTitle().toString()));
        TestSupport.idleFor(100);
        // After 100 ms with the ad still up, no screen may have started, because navigation waits
        // for the close.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-element array holds the intent from inside the lambda, since the poll that
        // succeeds is also the one that removed it from the queue.
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** With the full-screen placement empty the ad fails: the screen opens at once, no ad shown. */
    private static Intent withoutAd(Activity activity, View button) {
        drain(activity);
        button.performClick();
        // idleFor(0) runs only what is already due, so the screen must have started with no delay
        // and no dialog in between.
        TestSupport.idleFor(0);
        assertNull(shownDialog());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View firstRow(RecyclerView rows) {
        // Each poll idles 20 ms so the adapter can be filled from the server and laid out before
        // position 0 is checked.
        TestSupport.waitFor(() -> {
            TestSupport.idleFor(20);
            return rows.findViewHolderForAdapterPosition(0) != null;
        });
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Compares only the target class name; an intent without a component would fail with a
        // NullPointerException here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void installPackage(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        // Registering the package with the shadow package manager is what makes the app treat it
        // as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void tabButtonsOpenTheirScreensOnceTheAdIsClosed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View daily = tab(main, 0, DailyGivewayFragment.class);
        assertOpens(ParticipateHistoryActivity.class, afterAd(main, daily.findViewById(R.id.participatehistory)));
        assertOpens(DailygiveawayHistoryActivity.class, afterAd(main, daily.findViewById(R.id.dailygiveawayhistory)));

        View profile = tab(main, 3, ProfileFragment.class);
        for (int i = 0; i < PROFILE_BUTTONS.length; i++) {
            assertOpens(PROFILE_SCREENS[i], afterAd(main, profile.findViewById(PROFILE_BUTTONS[i])));
        }
    }

    @Test
    public void tabButtonsOpenTheirScreensAtOnceWhenTheAdFails() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the full-screen id cleared before any tab is used, every button below must open its
        // screen immediately.
        store.setString(Constant.FB_FULLSCREEN_ID, "");
        View daily = tab(main, 0, DailyGivewayFragment.class);
        assertOpens(ParticipateActivity.class, withoutAd(main, daily.findViewById(R.id.claim_now)));

        View home = tab(main, 1, HomeFragment.class);
        // The claim button is pressed only after the server's lifafa id "21" is shown, so the
        // claim intent must carry that id as the LIFAFA_ID extra.
        TestSupport.waitFor(() -> "21".equals(text(home, R.id.lifafaID)));
        Intent claim = withoutAd(main, home.findViewById(R.id.claim_now));
        assertOpens(LifafaClaimActivity.class, claim);
        assertEquals("21", claim.getStringExtra(Constant.LIFAFA_ID));
        assertOpens(LifafaHistoryActivity.class, withoutAd(main, home.findViewById(R.id.lifafa_history)));

        View profile = tab(main, 3, ProfileFragment.class);
        for (int i = 0; i < PROFILE_BUTTONS.length; i++) {
            assertOpens(PROFILE_SCREENS[i], withoutAd(main, profile.findViewById(PROFILE_BUTTONS[i])));
        }
    }

    @Test
    public void offerRowShowsAdThenDetailWhichCreditsTheInstalledApp() {
        // The full-screen id is set before the list screen is built, because the row click goes
        // through the ad.
        store.setString(Constant.FB_FULLSCREEN_ID, "fullscreen");
        AppListActivity list = Robolectric.buildActivity(AppListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.installRecycler);
        Intent detail = afterAd(list, firstRow(rows));
        // The shown ad raises the ad counter, which reads 1 after this single ad.
        assertEquals(1, Constant.getFbAdCounter(list));
        assertOpens(AppDetailActivity.class, detail);
        // Key and value pairs the detail intent must carry, all taken from the offer row the
        // server returned.
        String[][] extras = {{"appName", "Quiz Master"}, {"amount", "50"}, {"description", ABOUT},
                {"icon", "android.resource://com.lf.giveaway.daily.app/drawable/offer_icon"}, {"link", LINK}, {"video", "quizmaster01"},
                {"appPackage", PKG}};
        for (String[] extra : extras) {
            assertEquals(extra[1], detail.getStringExtra(extra[0]));
        }

        ActivityController<AppDetailActivity> controller = Robolectric.buildActivity(AppDetailActivity.class, detail).setup();
        AppDetailActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();
        assertEquals("Quiz Master", text(root, R.id.title));
        assertEquals(ABOUT, text(root, R.id.description));
        assertEquals("50", text(root, R.id.coin));
        ImageView icon = root.findViewById(R.id.icon);
        TestSupport.waitFor(() -> {
            TestSupport.idleFor(50); // Picasso batches its results on a delay
            return icon.getDrawable() != null;
        });
        ViewGroup player = screen.findViewById(R.id.youtube_player_view);
        // The player's first child must read "Video " plus the video extra, proving that the id
        // reached the player.
        TestSupport.waitFor(() -> "Video quizmaster01".equals(((TextView) player.getChildAt(0)).getText().toString()));

        screen.findViewById(R.id.installLink).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(LINK, open.getDataString());
        // Opening the store link alone sends no credit request; the credit needs the package to be
        // installed.
        assertTrue(server.requests(10012).isEmpty());

        installPackage(PKG);
        // The install is noticed only on resume, so pause and resume drive the check.
        controller.pause().resume();
        TestSupport.waitFor(() -> ("50 coins added to your wallet for " + PKG).equals(ShadowToast.getTextOfLatestToast()));
        // The credit request sends the package as the title and the offer amount as the amount.
        Map<String, String> credit = server.requests(10012).get(0);
        assertEquals(PKG, credit.get("title"));
        assertEquals("50", credit.get("amount"));

        // the offer is credited once: a later resume sends no second request
        controller.pause().resume();
        // No dialog is left showing after the second resume.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, server.requests(10012).size());
    }

    @Test
    public void installAppsListsOffersWithoutInstalledApps() {
        // Marking this package installed before the main screen opens removes its offer, leaving
        // only the Quiz Master row.
        installPackage("com.wordpuzzle.fun");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View bonus = tab(main, 2, BonusFragment.class);
        Intent open = afterAd(main, bonus.findViewById(R.id.install_app_btn));
        assertOpens(AppListActivity.class, open);

        // The list screen is built from the intent the button produced, so it gets whatever extras
        // that intent carried.
        AppListActivity list = Robolectric.buildActivity(AppListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.installRecycler);
        assertEquals("Quiz Master", text(firstRow(rows), R.id.title));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** Waits until the screen's native banner container holds the ad and checks the ad's texts. */
    private static void assertBanner(View root) {
        ViewGroup container = root.findViewById(R.id.native_banner_ad_container);
        // Exactly one child is required, so a banner added twice would fail here.
        TestSupport.waitFor(() -> container.getChildCount() == 1);
        View ad = container.getChildAt(0);
        assertEquals("Placeholder Advertiser", text(ad, R.id.native_ad_title));
        assertEquals("Placeholder native banner", text(ad, R.id.native_ad_social_context));
        assertEquals("Learn More", text(ad, R.id.native_ad_call_to_action));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void screensShowNativeBanners() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertBanner(tab(main, 0, DailyGivewayFragment.class));
        assertBanner(tab(main, 1, HomeFragment.class));
        assertBanner(tab(main, 2, BonusFragment.class));
        View profile = tab(main, 3, ProfileFragment.class);
        assertBanner(profile);
        // When the banner loads, the profile's lines view is visible.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.lines).getVisibility());

        Activity participate = Robolectric.buildActivity(ParticipateActivity.class,
                new Intent().putExtra("participate_id", "7")).setup().get();
        assertBanner(participate.getWindow().getDecorView());
    }

    @Test
    public void nativeBannerRules() {
        // Profile: a failed load hides the lines view (shown here before the answer arrives) and adds nothing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        store.setString(Constant.FB_NATIVE_BANNER_ID, "");
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        View profile = view(main, ProfileFragment.class);
        // Lines is forced visible first so that the later GONE can only come from the failed load.
        profile.findViewById(R.id.lines).setVisibility(View.VISIBLE);
        TestSupport.idleFor(100);
        assertEquals(View.GONE, profile.findViewById(R.id.lines).getVisibility());
        assertEquals(0, ((ViewGroup) profile.findViewById(R.id.native_banner_ad_container)).getChildCount());

        // FBADS appends one view per loaded ad; an empty placement adds nothing.
        LinearLayout layout = new LinearLayout(main);
        FBADS.fbNativeBannerAd(main, layout, "native-banner");
        FBADS.fbNativeBannerAd(main, layout, "native-banner");
        // The empty placement comes third, after two successful loads, so the two children counted
        // below come from the first two calls.
        FBADS.fbNativeBannerAd(main, layout, "");
        TestSupport.idleFor(100);
        assertEquals(2, layout.getChildCount());
    }

    @Test
    public void constantHelpers() {
        // The screen is built with no VPN network set, which is why no dialog is expected.
        RedeemHistoryActivity screen = Robolectric.buildActivity(RedeemHistoryActivity.class).setup().get();
        // no VPN: no dialog
        assertNull(shownDialog());

        Constant.setClipboard(screen, "label", "REF123");
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("REF123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast text is fixed and doesn't use the label passed in.
        assertEquals("Referral link copied Successfully", ShadowToast.getTextOfLatestToast());

        Constant.shareIntent(screen, "title", "description", "https://example.com/app");
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is a fixed sentence followed by the link; the title and description
        // arguments don't appear in it.
        assertEquals("Try this amazing app which gives great rewards and referral amount everyday.\n"
                + "Download app https://example.com/app", share.getStringExtra(Intent.EXTRA_TEXT));

        // The counter is checked relative to its earlier value, because earlier steps may already
        // have raised it; each upgrade adds exactly 1.
        int before = Constant.getFbAdCounter(screen);
        Constant.upgradeFbCounter(screen);
        Constant.upgradeFbCounter(screen);
        assertEquals(before + 2, Constant.getFbAdCounter(screen));

        // a connected VPN: the dialog on the screen, Okay closes the task
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected VPN network is registered before a new screen is built, since the check runs
        // while that screen starts.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_VPN, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        RedeemHistoryActivity vpn = Robolectric.buildActivity(RedeemHistoryActivity.class).setup().get();
        AlertDialog dialog = shownDialog();
        assertEquals("VPN Detected", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(0);
        // Pressing Okay finishes the screen that showed the dialog.
        assertTrue(vpn.isFinishing());
    }
}
