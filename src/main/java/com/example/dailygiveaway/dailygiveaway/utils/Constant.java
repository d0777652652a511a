/*
 * Gathers string keys used with StoreUserData and for ad setup, plus static helpers shared across
 * screens. The helpers make toasts, copy text to the clipboard, send a share intent, keep a stored
 * ad counter, block use while a VPN is connected, and build an ad request with fixed app details.
 * Every method is static and stateless apart from the counter, which lives in StoreUserData under
 * a private key.
 */
package com.example.dailygiveaway.dailygiveaway.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.elmelia.ads.lw.LVDOAdRequest;

public class Constant {

    /**
     * Most fields are key strings. For example, EMAIL, USER_BALANCE and the FB_* ids are read as
     * StoreUserData keys by the profile screen. Only some are final, so the others could be
     * reassigned at runtime.
     */
    public static final String ISLOGGEDIN = "isLoggedIn";
    public static final String PARAM_TITLE = "title";

    public static final String PARAM_AMOUNT = "amount";
    public static final String EMAIL = "email";
    public static final String SHARE_LINK = "SHARE_LINK";
    public static final String REFERRAL_CODE = "referral_code";


    public static String Mobile = "mobile_user";

    public static String ISCLICK = "isClick";
    public static String DATE = "date";
    public static String APP_COUNT = "app_count";
    public static String CAN_START_TIME = "can_start_time_two";

    public static String Round = "round_";

    public static String web = "web";
    public static String fullscreen = "fullscreen";
    public static String banner = "banner";
    public static String install = "install";
    public static String click = "click";
    public static String blank = "blank";
    public static String nativeads = "native";

    public static String Round_right = "round_right";
    public static String RECHECK = "reCheck";

    /**
     * Only builds the toast with LENGTH_LONG; the caller must call show() on the result.
     */
    public static Toast showToast(Context context, String s) {
        return Toast.makeText(context, s, Toast.LENGTH_LONG);
    }

    public static void setClipboard(Context context, String label, String text) {
        // Before Honeycomb only the older android.text.ClipboardManager exists, and it takes plain
        // text. Newer versions use android.content.ClipboardManager with a ClipData whose label is
        // the fixed "Copied Text".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            // The toast text is the same on both branches, whatever was copied.
            Toast.makeText(context, "Referral link copied Successfully", Toast.LENGTH_SHORT).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "Referral link copied Successfully", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The message is a fixed sentence with url appended. The intent goes straight to startActivity
     * with no chooser, so the system decides which app handles it.
     */
    public static void shareIntent(Context context, String title_extra, String title_description, String url) {
        try {
            String link = "Try this amazing app which gives great rewards and referral amount everyday.\n" + "Download app " + url;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, link);
            intent.setType("text/plain");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Private, so the counter is reached only through upgradeFbCounter and getFbAdCounter.
     */
    private static String FB_AD_COUNTER = "fb_ad_counter";


    public static String NEW_TIMER_START = "new_timer_start";

    /**
     * Read, add one, write back, using two separate StoreUserData instances. For example, a stored
     * 4 becomes 5. The read and write are not one step, so two overlapping calls can both read 4
     * and both write 5.
     */
    public static void upgradeFbCounter(Context context) {
        int addition = new StoreUserData(context).getInt(FB_AD_COUNTER);
        addition++;
        new StoreUserData(context).setInt(FB_AD_COUNTER, addition);
    }


    /**
     * Returns whatever StoreUserData.getInt gives for the key, including its default when nothing
     * has been stored yet.
     */
    public static int getFbAdCounter(Context context) {
        return new StoreUserData(context).getInt(FB_AD_COUNTER);
    }

    public static String LUCKY_CARD = "lucky_card_btn";
    public static String NATIVE_ADS_ID = "native_ads_id";
    public static String IS_CLICK_FINISHED = "is_click_finish";

    public static String title_work = "Work Bonus";
    public static String mega_work = "Extra Bonus";

    public static String title_extra = "Extra Bonus";

    public static String USER_BALANCE = "user_balance";

    public static String NEXT_TYPE = "next_type";
    public static String NEXT_ADS = "next_ads";
    public static String NEXT_MSG = "next_msg";

    public static String DAILY_CHECKIN = "daily_checkin";

    public static String IMPRESSION_COUNTER = "impression_counter";

    public static String COMPLETE_STARTAPP_VIDEO = "complete_startapp_video";


    public static String TELEGRAM_LINK = "telegram";

    public static String FIRST_TIME = "first_time";

    public static String COIN_AMOUNT = "coin_amount";


    public static String LIFAFA_ID = "lifafa_id";
    public static String ADD_BONUS = "add_bonus";

    public static String HOW_IT_WORK = "how_it_work_url";
    public static String TASK_CLICK = "task_click";

    public static String BANNER_CLICK = "banner_click";

    public static String FULLSCREEN_CLICK = "fullscreen_click";
    public static String BEFORE_INSTALL_APP = "before_install_app";
    public static String ISCLICK_INSTALL = "isClick_install";
    public static String INSTALL_APP = "install_app";
    public static String BANNER_INSTALL = "banner_install";
    public static String IS_BANNER_CLICKED = "is_banner_clicked";
    public static String FULL_SCREEN_COUNTER = "fullscreen_counter";
    public static String TASK_CLICK_MSG = "task_click_msg";
    public static String BANNER_CLICK_COUNTER = "banner_click_counter";
    public static String FULLSCREEN_CLICK_MSG = "full_screen_click_msg";
    public static String FULLSCREEN_CLICK_COMPLETE = "fullscreen_click_complete";

    public static String IS_ACTIVE_AC = "is_active_ac";
    public static String ACTIVE_AC_ACTION = "active_ac_action";
    public static String KNOW_MORE_ACTION = "know_more_action";


    public static String FB_BANNER_ID = "fb_banner_id";
    public static String FB_FULLSCREEN_ID = "fb_fullscreen_id";
    public static String FB_NATIVE_BANNER_ID = "fb_native_banner_id";
    public static String FB_NATIVE_AD_ID = "fb_native_ad_id";

    public static String REDEEM_NOW_ACTION = "redeem_now_action";
    public static String ACTION_TRANSACTION_HISTORY = "action_transaction_history";
    public static String ACTION_REDEEM_HISTORY = "action_redeem_history";
    public static String ACTION_LIFAFA_HISTORY = "action_lifafa_history";
    public static String ACTION_CLICK = "action_click";
    public static String ACTION_CLAIM_NOW = "action_claim_now";
    public static String LIFFAFA_ACTION = "liffafa_action";
    public static String PARTICIPATE_ID = "participate_id";
    public static String REDEEM_HISTORY_ACTION = "redeem_history_action";
    public static String UPDATE_DESCRIPTION = "update_description";
    public static String DIALOG_SHARE = "dialog_share";
    public static String APP_LINK = "app_link";
    public static String APP_VERSION = "app_version";
    public static String BANNER_CLICK_MSG = "banner_click_msg";


    public static final String QUESTION_COUNT = "question_count";
    public static final String QUIZ_COUNT = "quiz_count";
    public static final String QUIZ_ANS_TRUE_COUNT = "quiz_count_true";
    public static final String QUIZ_ANS_FALSE_COUNT = "quiz_count_false";
    public static final String QUIZ_ANS_MISSED_COUNT = "quiz_count_missed";

    public static final String CLIENT_BANNER_AD = "client_banner";
    public static final String CLIENT_VIDEO_AD = "client_video";
    public static final String CLIENT_FULLSCREEN_AD = "client_fullscreen";
    public static final String IMAGEURL = "imageurl";
    public static final int SIZE = 21;
    public static final int id_redeem_request = 1598;

    /**
     * Does nothing when no VPN is found. Otherwise it shows a blocking dialog whose only exit
     * closes the activity's task stack, so the caller must pass a live Activity that can host a
     * dialog.
     */
    public static void closeIfVPN(Activity activity) {
        if (checkVPN(activity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("VPN Detected");
            builder.setMessage("VPN is detected in your device, For use RealOne App please turn off VPN in your device and try again");
            // Not cancelable, so back or an outside tap cannot dismiss it; the Okay button is the
            // only way out.
            builder.setCancelable(false);
            builder.setIcon(android.R.drawable.stat_sys_warning);
            builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // finishAffinity finishes this activity and every activity below it in the
                    // current task with the same affinity, which closes the app's screens rather
                    // than just this one.
                    activity.finishAffinity();
                }
            });
            builder.create().show();
        }
    }

    /**
     * Returns true only when the system reports VPN network info that is connected or connecting.
     * A missing connectivity service or missing VPN info both count as no VPN.
     */
    private static boolean checkVPN(Activity activity) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // No VPN network info on the device means no VPN is active
        NetworkInfo vpnInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        if (vpnInfo == null) {
            return false;
        }
        // Connecting counts as well, so a VPN still setting up already triggers the dialog.
        return vpnInfo.isConnectedOrConnecting();
    }




    /**
     * Builds a new request on every call with test mode off and fixed store, domain, name,
     * requester and category values. Only the constructor uses context.
     */
    public static LVDOAdRequest getLvdoAdRequest(Context context) {
        LVDOAdRequest adRequest = new LVDOAdRequest(context);
        adRequest.setTestModeEnabled(false);
        adRequest.setAppStoreUrl("https://play.google.com/store/apps/details?id=com.lf.giveaway.daily.app");
        adRequest.setRequester("ExampleRequester");
        adRequest.setAppDomain("com.lf.giveaway.daily.app");
        adRequest.setAppName("Daily Giveaway");
        adRequest.setCategory("IAB-1"); // Arts
        adRequest.setPublisherDomain("publisher.example");
        return adRequest;
    }

}
