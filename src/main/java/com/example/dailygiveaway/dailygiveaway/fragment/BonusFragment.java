/*
 * Runs the bonus screen: its buttons share a referral link, open an interstitial ad before going
 * to the check-in, lucky card or app list screens, and award coins through AddShow.handleCall.
 * Facebook share results reach the share callback only through the CallbackManager, which
 * onActivityResult feeds. A ten-minute lucky card countdown is saved to the "pref"
 * SharedPreferences in onStop and restored in onStart. After each resume, a pending ADD_BONUS flag
 * triggers a coin call, and that call starts the countdown when it succeeds. A native banner ad is
 * requested each time the view is created.
 */
package com.example.dailygiveaway.dailygiveaway.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.models.InfoItem;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.activity.AppListActivity;
import com.example.dailygiveaway.dailygiveaway.activity.DailyCheckInActivity;
import com.example.dailygiveaway.dailygiveaway.activity.LuckyCardActivity;
import com.example.dailygiveaway.dailygiveaway.databinding.FragmentBonusBinding;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class BonusFragment extends Fragment {
    FragmentBonusBinding binding;
    StoreUserData storeUserData;
    CustomLoader customLoader;
    ShareDialog shareDialog;
    CallbackManager callbackManager;
    String msg;
    String link;
    String longurl;
    String TAG = "checkNow";

    /**
     * A one-shot ten-second timer that ignores its ticks and, when it finishes, awards "Subscribe
     * Bonus" through the fixed-amount coin call. It is created with the fragment, so every tap of
     * the subscribe button restarts the same instance.
     */
    CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            callAddCoinApi("Subscribe Bonus");
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bonus, container, false);
        storeUserData = new StoreUserData(getActivity());
        customLoader = new CustomLoader(getActivity(), false);

        // The stored user_id is both the referral code shown here and the referrer parameter added
        // to every shared link.
        binding.referCode.setText(storeUserData.getString("user_id"));

        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        // This callback fires only after onActivityResult has passed the share dialog's result to
        // callbackManager.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                callAddCoinApi("Daily Share Bonus");
            }

            @Override
            public void onCancel() {
                // On cancel, a dialog lets the user retry. Its positive button builds the same
                // share content and shows the share dialog again, so this callback can run
                // repeatedly.
                new AlertDialog.Builder(getActivity())
                        .setTitle("Task Not Complete")
                        .setMessage("You must share on facebook to earn more coins")
                        .setNeutralButton("Cancle", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .setPositiveButton("SHARE", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // If the share dialog can't show link content, the tap does
                                // nothing.
                                if (ShareDialog.canShow(ShareLinkContent.class)) {
                                    ShareLinkContent linkContent = new ShareLinkContent.Builder()
                                            .setQuote("💢 *Win Daily 500Rs.* 💢\n\n👉 Lucky Lifafa App 👈\n\n\n✅ Lucky Lifafa every half hour(Win 1Rs Every half hour without any work.) \n\n✅ You can win daily unto 500Rs using Daily GiveAway. \n\n")
                                            .setContentUrl(Uri.parse(Uri.parse(link).buildUpon().appendQueryParameter("referrer", storeUserData.getString("user_id")).build().toString()))
                                            .build();

                                    shareDialog.show(linkContent);
                                }

                            }
                        }).create().show();
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getActivity(), "Error, Please try again", Toast.LENGTH_SHORT).show();
            }
        });

        // These fields are set before any button can be tapped, and the retry path in onCancel
        // reads link.
        msg = "Install App And Earn More, Get Daily Giveaway Benefits every 10 mint";
        link = "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
        // The store link with a referrer query parameter holding the user_id, which
        // appendQueryParameter encodes. It is built once per view creation, so a later change to
        // user_id shows up only after the view is recreated.
        longurl = Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()).buildUpon().appendQueryParameter("referrer", storeUserData.getString("user_id")).build().toString();

        binding.inviteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String content = "💢 *Win Daily 500 Coins.* 💢\n\n👉 *Daily Giveaway App* 👈\n\n\n✅ *Daily Giveaway every half hour(Win 10 Coins Every half hour without any work.)* \n\n✅ *You can win daily unto 500 Coins using Daily GiveAway.* \n\nInstall App \n" + longurl;

                // Plain-text ACTION_SEND with no chooser, so the system picks or asks for the
                // receiving app.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, content);
                startActivity(shareIntent);

            }
        });

        binding.installAppBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation is deferred to fbFullScreen's ad callbacks, which route by the action
                // constant passed here.
                fbFullScreen(Constant.INSTALL_APP);
            }
        });

        binding.dailyCheckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fbFullScreen(Constant.DAILY_CHECKIN);
            }
        });

        binding.fbShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    ShareLinkContent linkContent = new ShareLinkContent.Builder()
                            .setQuote("💢 *Win Daily 500Rs.* 💢\n\n👉 Lucky Lifafa App 👈\n\n\n✅ Lucky Lifafa every half hour(Win 1Rs Every half hour without any work.) \n\n✅ You can win daily unto 500Rs using Daily GiveAway. \n\n")
                            .setContentUrl(Uri.parse(Uri.parse(link).buildUpon().appendQueryParameter("referrer", storeUserData.getString("user_id")).build().toString()))
                            .build();

                    shareDialog.show(linkContent);
                }
            }
        });

        binding.subscribeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The timer starts before the link opens, so the coin call follows ten seconds
                // after the tap whatever the user does on the opened page.
                countDownTimer.start();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUserData.getString(Constant.TELEGRAM_LINK))));

            }
        });

        binding.luckyCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fbFullScreen(Constant.LUCKY_CARD);

            }
        });

        loadNativeBanner(binding.nativeBannerAdContainer);
        return binding.getRoot();


    }

    /**
     * Awards a fixed "0.10" under the given title and shows the loader until a callback dismisses
     * it. The request code 10012 is passed through unchanged. On success, the result is cast to
     * InfoItem and its message is shown; on failure, msg.toString() is shown.
     */
    private void callAddCoinApi(String title) {
        customLoader.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("amount", "0.10");

        new AddShow().handleCall(getActivity(), 10012, map, new ErrorListner() {
            @Override
            public void onLoaded(Object obj) {
                customLoader.dismiss();
                InfoItem infoItem = (InfoItem) obj;
                Toast.makeText(getActivity(), infoItem.getMsg(), Toast.LENGTH_LONG).show();


            }

            @Override
            public void onFailed(Object msg) {
                customLoader.dismiss();
                Toast.makeText(getActivity(), msg.toString(), Toast.LENGTH_LONG).show();
            }
        }, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Passes the result on first so the Facebook share callback can see it.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the loader, loads a new interstitial and shows it only once it has loaded. The
     * destination screen opens when the ad is dismissed, or at once if loading fails, so the user
     * gets there either way. ACTION chooses the destination.
     */
    public void fbFullScreen(final String ACTION) {
        customLoader.show();
        final InterstitialAd interstitialAd = new InterstitialAd(getActivity(), storeUserData.getString(Constant.FB_FULLSCREEN_ID));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (ACTION.equals(Constant.DAILY_CHECKIN)) {
                    startActivity(new Intent(getActivity(), DailyCheckInActivity.class));

                } else if (ACTION.equals(Constant.LUCKY_CARD)) {

                    // The lucky card threshold is FULLSCREEN_CLICK, or 1 when that value is 0. For
                    // example, FULLSCREEN_CLICK = 0 gives 1, and FULLSCREEN_CLICK = 3 gives 3.
                    int FullCounter = storeUserData.getInt(Constant.FULLSCREEN_CLICK) == 0 ? storeUserData.getInt(Constant.FULLSCREEN_CLICK) + 1 : storeUserData.getInt(Constant.FULLSCREEN_CLICK);
                    // When FULL_SCREEN_COUNTER has reached the threshold, the card opens only if
                    // FULLSCREEN_CLICK_COMPLETE is set, and the flag and counter are then reset to
                    // false and 0. With threshold 3 and counter 3, a false flag opens nothing;
                    // with counter 2, the card opens directly.
                    if (storeUserData.getInt(Constant.FULL_SCREEN_COUNTER) == FullCounter) {
                        if (storeUserData.getBoolean(Constant.FULLSCREEN_CLICK_COMPLETE)) {
                            startActivity(new Intent(getActivity(), LuckyCardActivity.class));
                            storeUserData.setBoolean(Constant.FULLSCREEN_CLICK_COMPLETE, false);
                            storeUserData.setInt(Constant.FULL_SCREEN_COUNTER, 0);

                        }
                    } else {
                        startActivity(new Intent(getActivity(), LuckyCardActivity.class));
                    }

                } else {
                    // Any other action, including INSTALL_APP, opens AppListActivity.
                    startActivity(new Intent(getActivity(), AppListActivity.class));
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                customLoader.dismiss();
                // Routes exactly as on dismissal, so a failed ad load still takes the user to the
                // chosen screen.
                if (ACTION.equals(Constant.DAILY_CHECKIN)) {
                    startActivity(new Intent(getActivity(), DailyCheckInActivity.class));

                } else if (ACTION.equals(Constant.LUCKY_CARD)) {

                    int FullCounter = storeUserData.getInt(Constant.FULLSCREEN_CLICK) == 0 ? storeUserData.getInt(Constant.FULLSCREEN_CLICK) + 1 : storeUserData.getInt(Constant.FULLSCREEN_CLICK);
                    if (storeUserData.getInt(Constant.FULL_SCREEN_COUNTER) == FullCounter) {
                        if (storeUserData.getBoolean(Constant.FULLSCREEN_CLICK_COMPLETE)) {
                            startActivity(new Intent(getActivity(), LuckyCardActivity.class));
                            storeUserData.setBoolean(Constant.FULLSCREEN_CLICK_COMPLETE, false);
                            storeUserData.setInt(Constant.FULL_SCREEN_COUNTER, 0);
                        }
                    } else {
                        startActivity(new Intent(getActivity(), LuckyCardActivity.class));
                    }

                } else {
                    startActivity(new Intent(getActivity(), AppListActivity.class));
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The loader is dismissed here, before the ad shows, so the dismissal path does
                // not need to dismiss it again.
                customLoader.dismiss();
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        interstitialAd.loadAd();
    }

    private void loadNativeBanner(final NativeAdLayout layout) {
        // Kept in a field so the listener's onAdLoaded can pass the loaded ad to inflateAd.
        nativeBannerAd = new NativeBannerAd(getActivity(), storeUserData.getString(Constant.FB_NATIVE_BANNER_ID));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd, layout);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }

    NativeBannerAd nativeBannerAd;
    private LinearLayout adView;

    /**
     * The parameter hides the field of the same name, but both refer to the same ad when called
     * from loadNativeBanner. Each call unregisters old views and then adds a new adView to the
     * container.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, NativeAdLayout layout) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflate the Ad view.
        this.adView = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_ad, layout, false);
        layout.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // removeAllViews runs first, so the container holds only this one options view at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeBannerAd, layout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);


        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE, so the banner keeps its layout when there is no
        // call-to-action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());


        // Register the CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Only the call-to-action button is clickable. The icon view is passed so the ad can draw
        // its icon into it.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * 600000 ms is ten minutes. It is the default when nothing is saved and the reset value when
     * the countdown finishes or has expired.
     */
    private static final long START_TIME_IN_MILLIS = 600000;

    private CountDownTimer mCountDownTimer;

    /**
     * Saved in onStop and read in onStart to decide whether to resume the countdown.
     */
    private boolean mTimerRunning;

    /**
     * Milliseconds left on the countdown; onTick updates it so onStop saves a current value.
     */
    private long mLeftTimeInMillis;
    /**
     * Wall-clock end time, so onStart can count time that passed while the fragment was stopped.
     */
    private long mEndTime;

    private void startTime() {

        // For example, now = T and 600000 left gives an end time of T + 600000, which onStart
        // later subtracts the current time from.
        mEndTime = System.currentTimeMillis() + mLeftTimeInMillis;

        // Each call creates and starts a new timer, and only the newest one is kept in
        // mCountDownTimer for onStop to cancel.
        mCountDownTimer = new CountDownTimer(mLeftTimeInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("OnTickCall: ", String.valueOf(millisUntilFinished));
                mLeftTimeInMillis = millisUntilFinished;
                updateCountDownText();
                // Each tick disables the button and keeps NEW_TIMER_START set, so
                // updateCountDownText shows the time rather than "Click Now".
                binding.luckyCardBtn.setEnabled(false);
                storeUserData.setBoolean(Constant.NEW_TIMER_START, true);
            }

            @Override
            public void onFinish() {
                mTimerRunning = false;
                // Resets to the full ten minutes, so the next startTime counts a whole period.
                mLeftTimeInMillis = START_TIME_IN_MILLIS;
                storeUserData.setBoolean(Constant.NEW_TIMER_START, false);
                binding.luckyCardBtn.setText("Click Now");
                binding.luckyCardBtn.setEnabled(true);
            }
        }.start();

        mTimerRunning = true;
    }

    private void updateCountDownText() {

        // Integer division drops partial seconds. For example, 125000 ms is 125 s, which gives 2
        // minutes and 5 seconds and is shown as "02:05".
        int minutes = (int) (mLeftTimeInMillis / 1000) / 60;
        int seconds = (int) (mLeftTimeInMillis / 1000) % 60;

        String timeLeftFormat = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

        // The time is shown only while NEW_TIMER_START is set; otherwise the button reads "Click
        // Now".
        if (storeUserData.getBoolean(Constant.NEW_TIMER_START)) {
            binding.luckyCardBtn.setText(timeLeftFormat);
        } else {
            binding.luckyCardBtn.setText("Click Now");
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences prefs = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);

        // With nothing saved, the countdown starts at ten minutes and is not running.
        mLeftTimeInMillis = prefs.getLong("millisLeft", START_TIME_IN_MILLIS);
        mTimerRunning = prefs.getBoolean("timerRunning", false);

        Log.i("CallMethod", "OnStart Call");

        // This runs before the running state is restored, so it shows the saved millisLeft if
        // NEW_TIMER_START is still set.
        updateCountDownText();

        if (mTimerRunning) {
            mEndTime = prefs.getLong("endTime", 0);
            // For example, an end time of T + 600000 and a current time of T + 200000 leave 400000
            // ms, and the countdown restarts with that.
            mLeftTimeInMillis = mEndTime - System.currentTimeMillis();

            // The countdown expired while stopped, so everything is reset. Exactly 0 is not below
            // 0, so startTime then runs with 0 and finishes almost at once.
            if (mLeftTimeInMillis < 0) {
                mLeftTimeInMillis = START_TIME_IN_MILLIS;
                mTimerRunning = false;
                storeUserData.setBoolean(Constant.NEW_TIMER_START, false);
                binding.luckyCardBtn.setEnabled(true);
                updateCountDownText();
            } else {
                startTime();
            }
        } else {
            binding.luckyCardBtn.setText("Click Now");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop: Activity");
        SharedPreferences prefs = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // If the countdown never started, endTime is saved as 0. onStart reads it only when
        // timerRunning is true.
        editor.putLong("millisLeft", mLeftTimeInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", mEndTime);

        editor.apply();

        if (mCountDownTimer != null) {
            // Cancelling stops ticks from touching the views after stop. onStart restarts the
            // countdown from the saved end time.
            mCountDownTimer.cancel();
        }
    }

    /**
     * Awards the given amount under the given title. On success it clears COMPLETE_STARTAPP_VIDEO,
     * and if ADD_BONUS is still set it clears that flag and starts the countdown. On failure it
     * only dismisses the loader, leaving ADD_BONUS set so the next onResume tries again.
     */
    private void callAddCoinApi(String title, String amount) {
        customLoader.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("amount", amount);

        new AddShow().handleCall(getActivity(), 10012, map, new ErrorListner() {
            @Override
            public void onLoaded(Object obj) {
                customLoader.dismiss();
                InfoItem infoItem = (InfoItem) obj;
                storeUserData.setBoolean(Constant.COMPLETE_STARTAPP_VIDEO, false);
                if (storeUserData.getBoolean(Constant.ADD_BONUS)) {
                    storeUserData.setBoolean(Constant.ADD_BONUS, false);
                    // startTime counts from mLeftTimeInMillis as onStart left it, which is the
                    // full 600000 when no countdown was running.
                    startTime();
                }
                Toast.makeText(getActivity(), infoItem.getMsg(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailed(Object msg) {
                customLoader.dismiss();
            }
        }, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("CallMethod", "OnResume Call");
        // Checked on every resume, and the amount is the string stored under COIN_AMOUNT.
        if (storeUserData.getBoolean(Constant.ADD_BONUS)) {
            callAddCoinApi("Lucky Card Bonus", storeUserData.getString(Constant.COIN_AMOUNT));

        }


    }

    @Override
    public void onPause() {
        super.onPause();

    }

    public int countInstalledApps() {
        PackageManager pm = getActivity().getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        int noOfUserAddedApps = 0;
        for (ApplicationInfo packageInfo : packages) {
            // Counts only apps whose flags lack FLAG_SYSTEM.
            if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                noOfUserAddedApps++;
            }
        }
        return noOfUserAddedApps;
    }

}
