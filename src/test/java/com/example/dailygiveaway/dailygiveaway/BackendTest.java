/*
 * Runs the real screens under Robolectric against a BackendServer started fresh for each test,
 * with a user signed in first, and checks both what the screens show and what the server recorded.
 * The server(...) helper sends calls as that user and unwraps the answer, so tests can seed data
 * and read the balance the way the app does, while requests(code) shows exactly what a screen
 * sent. Screen work finishes asynchronously, so each check that depends on a server answer polls
 * through TestSupport.waitFor, and idleFor advances the looper clock. Each test stops the server
 * it started in tearDown.
 */
package com.example.dailygiveaway.dailygiveaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.activity.DailyCheckInActivity;
import com.example.dailygiveaway.dailygiveaway.activity.LoginActivity;
import com.example.dailygiveaway.dailygiveaway.activity.MainActivity;
import com.example.dailygiveaway.dailygiveaway.activity.NotificationActivity;
import com.example.dailygiveaway.dailygiveaway.activity.PaymentActivity;
import com.example.dailygiveaway.dailygiveaway.activity.PaymentAmountActivity;
import com.example.dailygiveaway.dailygiveaway.activity.RedeemHistoryActivity;
import com.example.dailygiveaway.dailygiveaway.activity.TransactionHistoryActivity;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/** Screens resting on the backend calls, through the real screens and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    /**
     * Reassigned inside redeemRefusals after a stop, so tearDown always stops whichever server is
     * current.
     */
    private BackendServer server;
    /**
     * Id returned by signIn; server(...) adds it to every call so seeded data belongs to the
     * signed-in user.
     */
    private String userId;
    /**
     * Reads the same application storage the screens write, which is how caching, logout and
     * balance refreshes are checked.
     */
    private StoreUserData store;

    @Before
    public void setUp() {
        // Registers PicassoProvider so the screens' image loading has a context before any
        // activity is built.
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = TestSupport.startServer();
        userId = TestSupport.signIn(server);
        store = new StoreUserData(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the arguments alternately as key and value, so params("a", "1", "b", "2") gives {a=1,
     * b=2}; a repeated key keeps its last value, and an odd count throws on the unmatched last
     * key.
     */
    private static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** The data (or msg) of the server's answer to a call made by this user. */
    private String server(int code, String... pairs) {
        Map<String, String> map = params(pairs);
        // Put after the pairs, so a user_id passed in pairs is always replaced by the signed-in
        // id.
        map.put("user_id", userId);
        JsonObject answer = JsonParser.parseString(server.handle(code, map)).getAsJsonObject();
        // toString re-serialises the data, so a string value comes back quoted and the regex
        // strips one leading and one trailing quote ("\"15\"" becomes 15); arrays, objects and
        // numbers stay as their JSON text. Without data the msg is returned, and an answer with
        // neither throws.
        return answer.has("data") ? answer.get("data").toString().replaceAll("^\"|\"$", "") : answer.get("msg").getAsString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The one-element array lets the lambda keep the intent, because getNextStartedActivity
     * removes each intent it returns and a second call would miss it.
     */
    private static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // Idling inside the poll lets the RecyclerView lay out; until the row at that position is
        // bound, findViewHolderForAdapterPosition returns null.
        TestSupport.waitFor(() -> {
            TestSupport.idleFor(20);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Pulls to refresh: runs the listener the screen set on its SwipeRefreshLayout. */
    private static void swipeRefresh(Activity activity) throws Exception {
        SwipeRefreshLayout layout = activity.findViewById(R.id.swipeRefreshLayout);
        // The refresh listener is kept in the private field mListener, so reflection calls it
        // directly; this reloads the screen without a gesture, and whatever sets isRefreshing is
        // left to the screen itself.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** MainActivity on the given tab, once the view with the given id is shown; earlier starts dropped. */
    private static MainActivity mainOnTab(int tab, int id) {
        // Selecting the tab only after setup means the first tab's fragment has already run and
        // may have started screens of its own.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // Polls with idling until the tab's view exists, since the selected page is created after
        // select() returns.
        TestSupport.waitFor(() -> {
            TestSupport.idleFor(20);
            return main.findViewById(id) != null;
        });
        // Each call pops one started intent, so the empty loop empties the queue and nextStarted
        // afterwards sees only what the test's click starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the tabs started
        }
        return main;
    }

    @Test
    public void loginIsSkippedWhenSignedIn() {
        // With the user signed in by setUp, the login screen forwards straight to MainActivity and
        // finishes itself.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void logoutClearsStorageAndLoginNoLongerSkips() {
        // Tab 3 is Profile, which holds the logout button.
        MainActivity main = mainOnTab(3, R.id.logout_now);
        main.findViewById(R.id.logout_now).performClick();
        // Both the user id and the signed-in flag read back as empty strings after logout.
        assertEquals("", store.getString("user_id"));
        assertEquals("", store.getString(Constant.ISLOGGEDIN));
        Intent login = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // Reuses the intent MainActivity started; with storage cleared, this login screen starts
        // nothing and stays open.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void mainCachesBalanceAndSettingsAndBellListsNotifications() {
        // Seeds the balance before MainActivity starts, so the balance the screen caches reads
        // "20".
        server(10012, "title", "Subscribe Bonus", "amount", "20");
        // Fetches the settings answer directly, with no user id, to compare against what
        // MainActivity caches.
        JsonObject settings = JsonParser.parseString(server.handle(10018, params())).getAsJsonObject().getAsJsonObject("data");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both cached values, because the balance alone does not show that the settings
        // answer has been stored.
        TestSupport.waitFor(() -> !store.getString(Constant.USER_BALANCE).isEmpty()
                && !store.getString(Constant.HOW_IT_WORK).isEmpty());
        assertEquals("20", store.getString(Constant.USER_BALANCE));
        assertEquals(settings.get("telegram").getAsString(), store.getString(Constant.TELEGRAM_LINK));
        // The cached version is 1, the version this build treats as installed, so no update dialog
        // appears.
        assertEquals(1, store.getInt(Constant.APP_VERSION));
        assertEquals(settings.getAsJsonObject("update").get("link").getAsString(), store.getString(Constant.APP_LINK));
        assertNull("no update prompt for the installed version", ShadowAlertDialog.getLatestAlertDialog());

        main.findViewById(R.id.notification_ic).performClick();
        Intent bell = nextStarted(main);
        assertEquals(NotificationActivity.class.getName(), bell.getComponent().getClassName());
        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class, bell).setup().get();
        RecyclerView list = notifications.findViewById(R.id.notification_rec);
        // The expected first notification text comes from the server's own list, which this test
        // expects to hold three entries.
        String first = JsonParser.parseString(server.handle(10016, params())).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("text").getAsString();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(first, rowText(list, 0, R.id.txtContent));
    }

    @Test
    public void updatePromptCancelClosesTheApp() {
        // Seeds a stored version of 2 and a description, so MainActivity finds a newer version on
        // start and builds its prompt from these values.
        store.setInt(Constant.APP_VERSION, 2);
        store.setString(Constant.UPDATE_DESCRIPTION, "Bigger prizes");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Available", shadowOf(prompt).getTitle().toString());
        assertEquals("Bigger prizes", shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Polls because the negative button may finish the activity through a posted callback
        // rather than during the click.
        TestSupport.waitFor(main::isFinishing);
    }

    /** Fills the form, presses Redeem Now and returns the message of the dialog that answers. */
    private static String redeem(PaymentAmountActivity screen, String detail, int amountPosition) {
        ((EditText) screen.findViewById(R.id.redeemwalletaddress)).setText(detail);
        ((Spinner) screen.findViewById(R.id.redeemamounts)).setSelection(amountPosition);
        // The click shows a loader dialog; it is captured right away, before the answer replaces
        // it.
        screen.findViewById(R.id.redeemnow).performClick();
        Dialog loader = ShadowDialog.getLatestDialog();
        // Both conditions are needed: the loader must be dismissed and a different dialog must be
        // the latest, otherwise the loader itself would be read as the answer.
        TestSupport.waitFor(() -> !loader.isShowing() && ShadowDialog.getLatestDialog() != loader);
        Dialog answer = ShadowDialog.getLatestDialog();
        assertTrue(answer.isShowing());
        // The answer dialog's text sits in android.R.id.message, the standard AlertDialog message
        // view.
        return ((TextView) answer.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void redeemIsDebitedAndTheFormReset() {
        // A balance of 25 covers the 10-coin redeem below, so 25 - 10 leaves the 15 checked
        // afterwards.
        server(10012, "title", "Subscribe Bonus", "amount", "25");
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        payment.findViewById(R.id.redpaytm).performClick();
        Intent next = nextStarted(payment);
        // The Choice extra is the label text of the Paytm row, and type "1" is the method sent to
        // the server.
        assertEquals(text(payment, R.id.txtpaytm), next.getStringExtra("Choice"));
        assertEquals("Enter Paytm Number", next.getStringExtra("address"));
        assertEquals("1", next.getStringExtra("type"));

        PaymentAmountActivity screen = Robolectric.buildActivity(PaymentAmountActivity.class, next).setup().get();
        // Spinner position 1 is sent as amount 10, and the server records exactly method, amount,
        // detail and user_id.
        String message = redeem(screen, "9876543210", 1);
        assertEquals(params("method", "1", "amount", "10", "detail", "9876543210", "user_id", userId), server.requests(10009).get(0));
        assertEquals("15", server(10004));
        assertTrue(message, message.contains("redeem request of 10 coins"));
        // After success the form resets: the detail is empty and the spinner is back at position
        // 0.
        assertEquals("", text(screen, R.id.redeemwalletaddress));
        assertEquals(0, ((Spinner) screen.findViewById(R.id.redeemamounts)).getSelectedItemPosition());
    }

    @Test
    public void redeemRefusals() {
        server(10012, "title", "Subscribe Bonus", "amount", "25");
        // Builds by hand the same extras PaymentActivity sends for Paytm, so the refusals do not
        // depend on that screen.
        Intent paytm = new Intent(RuntimeEnvironment.getApplication(), PaymentAmountActivity.class)
                .putExtra("Choice", "Paytm").putExtra("address", "Enter Paytm Number").putExtra("type", "1");
        PaymentAmountActivity screen = Robolectric.buildActivity(PaymentAmountActivity.class, paytm).setup().get();
        EditText detail = screen.findViewById(R.id.redeemwalletaddress);
        Spinner amount = screen.findViewById(R.id.redeemamounts);

        // an empty detail or the placeholder amount: a toast, nothing sent
        amount.setSelection(1);
        // Amount chosen but detail empty; the second press has a detail but position 0, the
        // placeholder; each press gives one toast.
        screen.findViewById(R.id.redeemnow).performClick();
        detail.setText("9876543210");
        amount.setSelection(0);
        screen.findViewById(R.id.redeemnow).performClick();
        assertEquals("Please fill All filled", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        // Idles to give any stray request time to reach the server before checking that none did.
        TestSupport.idleFor(200);
        assertTrue(server.requests(10009).isEmpty());

        // more than the balance: the server's refusal in the dialog, nothing debited, form kept
        String message = redeem(screen, "9876543210", 3);
        // Position 3 asks for more than the 25 balance; the server's message is shown, the balance
        // stays 25 and the detail is kept.
        assertTrue(message, message.startsWith("Insufficient balance"));
        assertEquals("25", server(10004));
        assertEquals("9876543210", detail.getText().toString());

        // the server down: the network error in the dialog, the loader dismissed
        server.stop();
        // With the server stopped the call fails to connect; the exception text reaches the dialog
        // and redeem() confirms the loader was dismissed.
        message = redeem(screen, "9876543210", 1);
        assertTrue(message, message.contains("ConnectException"));
        // A new server is started so tearDown has one to stop.
        server = TestSupport.startServer();
    }

    @Test
    public void transactionHistoryListsCreditsAndRefreshes() throws Exception {
        // Two credits of 0.10 and 20 give the cached balance 20.10, and the rows appear in the
        // order sent.
        server(10012, "title", "Daily Checkin Bonus", "amount", "0.10");
        server(10012, "title", "Subscribe Bonus", "amount", "20");
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_news_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && "20.10".equals(store.getString(Constant.USER_BALANCE)));
        assertEquals("Daily Checkin Bonus", rowText(list, 0, R.id.tvTitle));
        assertEquals("0.10", rowText(list, 0, R.id.tvAmount));

        // A third credit of 5 after the first load: the refresh must add row 2 and raise the
        // cached balance to 25.10.
        server(10012, "title", "Lucky Card Bonus", "amount", "5");
        swipeRefresh(history);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3 && "25.10".equals(store.getString(Constant.USER_BALANCE)));
        assertEquals("Lucky Card Bonus", rowText(list, 2, R.id.tvTitle));
        // The refresh indicator must be off once the reload finishes.
        assertFalse(((SwipeRefreshLayout) history.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }

    @Test
    public void redeemHistoryListsWithdrawalsAndRefreshes() throws Exception {
        // A credit of 100 lets both withdrawals below succeed; rows are titled "method name -
        // detail", with method 1 shown as Paytm and 2 as Paypal.
        server(10012, "title", "Subscribe Bonus", "amount", "100");
        server(10009, "method", "1", "amount", "10", "detail", "9876543210");
        RedeemHistoryActivity history = Robolectric.buildActivity(RedeemHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_news_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Paytm - 9876543210", rowText(list, 0, R.id.tvTitle));
        assertEquals("10", rowText(list, 0, R.id.tvAmount));

        server(10009, "method", "2", "amount", "50", "detail", "me@example.com");
        swipeRefresh(history);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Paypal - me@example.com", rowText(list, 1, R.id.tvTitle));
        assertFalse(((SwipeRefreshLayout) history.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }

    @Test
    public void dailyCheckInOnceADay() {
        // The first check-in credits 0.10 and its message says it was added to the wallet.
        DailyCheckInActivity first = Robolectric.buildActivity(DailyCheckInActivity.class).setup().get();
        TestSupport.waitFor(() -> !text(first, R.id.msg_txt).isEmpty());
        assertTrue(text(first, R.id.msg_txt).contains("added to your wallet"));
        assertEquals("0.10", server(10004));

        // The second screen also sends the call, so the server records two requests, refuses the
        // second and leaves the balance at 0.10.
        DailyCheckInActivity second = Robolectric.buildActivity(DailyCheckInActivity.class).setup().get();
        TestSupport.waitFor(() -> !text(second, R.id.msg_txt).isEmpty());
        assertTrue(text(second, R.id.msg_txt).contains("already"));
        assertEquals("0.10", server(10004));
        assertEquals(2, server.requests(10012).size());
    }

    @Test
    public void subscribeOpensTelegramAndCreditsTenSecondsLater() {
        // Tab 2 is Bonus; the click needs the Telegram link cached from the settings answer, so
        // the test waits for it.
        MainActivity main = mainOnTab(2, R.id.subscribe_btn);
        TestSupport.waitFor(() -> !store.getString(Constant.TELEGRAM_LINK).isEmpty());
        main.findViewById(R.id.subscribe_btn).performClick();
        Intent telegram = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals(store.getString(Constant.TELEGRAM_LINK), telegram.getDataString());

        // At 9 seconds no credit has been sent; after 10.5 seconds it has, and the poll waits for
        // the request and the toast, which arrive asynchronously.
        TestSupport.idleFor(9_000);
        assertTrue(server.requests(10012).isEmpty());
        TestSupport.idleFor(1_500);
        TestSupport.waitFor(() -> server.requests(10012).size() == 1 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Subscribe Bonus", server.requests(10012).get(0).get("title"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Subscribe Bonus"));
        // The subscribe credit leaves the balance at 0.10.
        assertEquals("0.10", server(10004));
    }
}
