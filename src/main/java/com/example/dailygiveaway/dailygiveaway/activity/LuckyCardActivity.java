/*
 * Shows a lucky-card reward. It fetches a coin value and click targets with AddShow request 10023,
 * stores them, plays a gift GIF, and after 5 seconds reveals the coin amount and an add-to-wallet
 * button. The button loads a rewarded video; once it loads, the current count of non-system apps
 * is saved. When the video is dismissed, `updateTaskCounters` raises three stored counters and
 * decides whether to set `ADD_BONUS` and close. The impression counter persists across visits and
 * is reset to zero only on the branch where it equals the target and exactly one new app has
 * appeared.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.models.LuckyCardPojo;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityLuckyCardBinding;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.example.gifloadlibrary.GifLoadUtils;
import com.elmelia.ads.lw.LVDOConstants;
import com.elmelia.ads.lw.LVDORewardedAd;
import com.elmelia.ads.lw.RewardedAdListener;
import com.wang.avi.CustomLoader;

import java.util.HashMap;
import java.util.List;

public class LuckyCardActivity extends AppCompatActivity {


    ActivityLuckyCardBinding binding;
    String luckyValue;
    /**
     * Stays 0 until the API reply sets it from the stored `TASK_CLICK` value.
     */
    int TARGET_CLICK;
    int banner_click;
    int fullscreen_click;
    CustomLoader customLoader;
    StoreUserData storeUserData;
    LVDORewardedAd rewardedAd ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lucky_card);

        customLoader = new CustomLoader(this, false);
        storeUserData = new StoreUserData(this);


        // All three reward views start hidden and appear only in the delayed reveal.
        binding.coinValue.setVisibility(View.GONE);

        binding.congratulation.setVisibility(View.GONE);

        binding.addToYourWallet.setVisibility(View.GONE);

        callLuckyEarnAPI();

        binding.addToYourWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                chocolateVideoADS();

            }
        });
    }

    private void callLuckyEarnAPI() {
        customLoader.show();
        HashMap<String, String> hashMap = new HashMap<>();
        new AddShow().handleCall(LuckyCardActivity.this, 10023, hashMap, new ErrorListner() {
            @Override
            public void onLoaded(Object data) {
                customLoader.dismiss();

                LuckyCardPojo luckyCardPojo = (LuckyCardPojo) data;

                // The numeric value is stored as a string under `COIN_AMOUNT` and reused for the
                // label later.
                luckyValue = String.valueOf(luckyCardPojo.getData().getValue());
                storeUserData.setString(Constant.COIN_AMOUNT, luckyValue);
                storeUserData.setInt(Constant.TASK_CLICK, luckyCardPojo.getData().getTask());
                // Read back straight after writing, so it equals the task value from this
                // response.
                TARGET_CLICK = storeUserData.getInt(Constant.TASK_CLICK);
                banner_click = luckyCardPojo.getData().getBanner();
                fullscreen_click = luckyCardPojo.getData().getFullscreen();

                storeUserData.setInt(Constant.BANNER_CLICK, banner_click);
                storeUserData.setInt(Constant.FULLSCREEN_CLICK, fullscreen_click);
                storeUserData.setString(Constant.BANNER_CLICK_MSG, luckyCardPojo.getData().getBanner_msg());
                storeUserData.setString(Constant.FULLSCREEN_CLICK_MSG, luckyCardPojo.getData().getFullscreen_msg());
                storeUserData.setString(Constant.TASK_CLICK_MSG, luckyCardPojo.getData().getTask_msg());

                final Animation animation = AnimationUtils.loadAnimation(LuckyCardActivity.this, R.anim.bounce_anim);

                GifLoadUtils.getInstance().getImageLoader(LuckyCardActivity.this).
                        loadDrawableOrRaw(R.drawable.gift_congo).into(binding.gifAnimationImage);


                Handler handler = new Handler();

                // After 5000 ms the GIF is hidden and the same animation instance is started on
                // all three revealed views.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.coinValue.setVisibility(View.VISIBLE);

                        binding.gifAnimationImage.setVisibility(View.INVISIBLE);

                        binding.coinValue.setText(luckyValue + " Coin");
                        binding.coinValue.startAnimation(animation);

                        binding.congratulation.setVisibility(View.VISIBLE);
                        binding.congratulation.startAnimation(animation);

                        binding.addToYourWallet.setVisibility(View.VISIBLE);

                        binding.addToYourWallet.startAnimation(animation);

                        // `CAN_START_TIME` becomes true only once the reveal has actually run.
                        storeUserData.setBoolean(Constant.CAN_START_TIME, true);

                    }
                }, 5000);

            }

            @Override
            public void onFailed(Object data) {
                // On failure only the loader is dismissed; the views stay hidden, so the wallet
                // button never appears.
                customLoader.dismiss();
            }
        }, true);

    }


    public void chocolateVideoADS() {

        customLoader.show();

        // Each tap creates a new rewarded ad, using the placement from the `chocolateSsp` string
        // resource.
        rewardedAd = new LVDORewardedAd(this,getString(R.string.chocolateSsp), getChocolateCallback());
        rewardedAd.loadAd(Constant.getLvdoAdRequest(this));

    }

    public RewardedAdListener getChocolateCallback() {

        return new RewardedAdListener() {

            @Override
            public void onRewardedVideoLoaded(LVDORewardedAd lvdoRewardedAd) {

                customLoader.dismiss();

                // Snapshot of the count of non-system apps taken just before the video;
                // updateTaskCounters compares against it after dismissal.
                storeUserData.setInt(Constant.BEFORE_INSTALL_APP,countInstalledApps());

                // If the ad is not ready nothing is shown, and the loader has already been
                // dismissed.
                if (rewardedAd.isReady())
                    rewardedAd.showRewardAd("abcdefghijklmnop", "", "coin", "5");

                // Uses the counter before this view's increment. Example: with a target of 3 and a
                // stored counter of 3, the task message is shown.
                if (storeUserData.getInt(Constant.IMPRESSION_COUNTER)==TARGET_CLICK)
                    Toast.makeText(LuckyCardActivity.this, storeUserData.getString(Constant.TASK_CLICK_MSG), Toast.LENGTH_LONG).show();


            }

            @Override
            public void onRewardedVideoFailed(LVDORewardedAd lvdoRewardedAd, LVDOConstants.LVDOErrorCode lvdoErrorCode) {

                customLoader.dismiss();
                Toast.makeText(LuckyCardActivity.this, lvdoErrorCode.toString(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onRewardedVideoShown(LVDORewardedAd lvdoRewardedAd) {

            }

            @Override
            public void onRewardedVideoShownError(LVDORewardedAd lvdoRewardedAd, LVDOConstants.LVDOErrorCode lvdoErrorCode) {

                customLoader.dismiss();
                // Uses a fixed message, unlike `onRewardedVideoFailed`, which shows the error
                // code.
                Toast.makeText(LuckyCardActivity.this, "Oops..! No reward video available. Please try after some time.", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onRewardedVideoDismissed(LVDORewardedAd lvdoRewardedAd) {

                // Counters advance on every dismissal; `onRewardedVideoCompleted` is empty, so
                // finishing the video is not required.
                updateTaskCounters();
            }

            @Override
            public void onRewardedVideoCompleted(LVDORewardedAd lvdoRewardedAd) {

            }
        };

    }


    /**
     * Example with `TARGET_CLICK` 3. A counter going from 1 to 2 takes the first branch: bonus
     * set, activity closed. Going from 2 to 3 with one new app: counter reset to 0, bonus set,
     * activity closed. Going from 2 to 3 with no new app: neither branch runs, no bonus, and the
     * activity stays open. The next dismissal takes it to 4, which is not 3, so the bonus is set.
     */
    public void updateTaskCounters() {

        int impressionCounter = storeUserData.getInt(Constant.IMPRESSION_COUNTER);
        impressionCounter++;
        storeUserData.setInt(Constant.IMPRESSION_COUNTER, impressionCounter);


        int bannerCounter = storeUserData.getInt(Constant.BANNER_CLICK_COUNTER);
        bannerCounter++;
        storeUserData.setInt(Constant.BANNER_CLICK_COUNTER, bannerCounter);


        int fullScreenCounter = storeUserData.getInt(Constant.FULL_SCREEN_COUNTER);
        fullScreenCounter++;
        storeUserData.setInt(Constant.FULL_SCREEN_COUNTER, fullScreenCounter);


        // This branch covers counts both below and above the target, since any value other than
        // the target matches.
        if (impressionCounter != TARGET_CLICK) {
            storeUserData.setBoolean(Constant.ADD_BONUS, true);
            finish();
        } else if (TARGET_CLICK == impressionCounter && countInstalledApps() == storeUserData.getInt(Constant.BEFORE_INSTALL_APP) + 1) {

            // This is the only place the impression counter is reset.
            storeUserData.setInt(Constant.IMPRESSION_COUNTER, 0);

                    storeUserData.setBoolean(Constant.ADD_BONUS, true);
                    finish();

        }




    }

    /**
     * Counts every installed package whose `FLAG_SYSTEM` bit is clear, using
     * `getInstalledApplications(0)`. `updateTaskCounters` compares this count with the snapshot
     * taken before the video.
     */
    public int countInstalledApps() {


        PackageManager pm = getPackageManager();
        int count = 0;


        /************************* Count non-system packages *************************/



        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        for (int i = 0; i < apps.size(); i++) {
            ApplicationInfo p = apps.get(i);
            if ((p.flags & ApplicationInfo.FLAG_SYSTEM) == 0){
                count++;
            }
        }

        return count;

    }


}
