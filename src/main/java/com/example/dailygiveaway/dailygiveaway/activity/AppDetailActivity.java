/*
 * Shows one app offer passed in through intent extras: name, description, coin amount, icon, store
 * link, video and package. onCreate fills the views, sends the install button to an ACTION_VIEW
 * intent, starts the embedded YouTube player and loads a banner ad whose placement id comes from
 * StoreUserData. On every resume, onResume checks whether the offered package is now installed
 * and, if its claimed_ flag is not yet true, sends the coin-adding request. That flag is written
 * only when the request succeeds, so a failed claim is tried again on the next resume.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.InfoItem;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityAppDetailBinding;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;
import com.squareup.picasso.Picasso;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

public class AppDetailActivity extends AppCompatActivity {
    /**
     * Copied from the launching intent's extras in onCreate; any extra that was not supplied stays
     * null.
     */
    String appName, icon, link, video, appPackage, description, amount;
    ActivityAppDetailBinding binding;
    StoreUserData storeUserData;
    CustomLoader customLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_detail);
        customLoader = new CustomLoader(this, false);
        storeUserData = new StoreUserData(this);
        appName = getIntent().getStringExtra("appName");
        description = getIntent().getStringExtra("description");
        amount = getIntent().getStringExtra("amount");
        icon = getIntent().getStringExtra("icon");
        link = getIntent().getStringExtra("link");
        video = getIntent().getStringExtra("video");
        appPackage = getIntent().getStringExtra("appPackage");

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.title.setText(appName);
        binding.description.setText(description);
        binding.coin.setText(amount);
        Picasso.get().load(icon).into(binding.icon);
        binding.installLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(intent);
            }
        });
        // The video id is loaded only from onReady, a listener registered inside onInitSuccess, so
        // loadVideo is never called on a player that is still setting up.
        binding.youtubePlayerView.initialize(new YouTubePlayerInitListener() {
            @Override
            public void onInitSuccess(@NonNull final YouTubePlayer youTubePlayer) {
                youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady() {
                        super.onReady();
                        youTubePlayer.loadVideo(video, 0);
                    }
                });
            }
        }, true);
        // The banner placement id is read from stored user data under Constant.FB_BANNER_ID, so it
        // must have been saved earlier; the view is added to the layout container before loading
        // starts.
        AdView adView = new AdView(this, storeUserData.getString(Constant.FB_BANNER_ID), AdSize.BANNER_HEIGHT_50);

        binding.adView.addView(adView);

        // All ad callbacks are empty, so a failed banner load leaves the container blank and
        // nothing else on the screen reacts.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        adView.loadAd();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate and each return from
        // the store link, which is how an install made in the store is noticed.
        boolean installOrNot = appInstalledOrNot(appPackage);


        Log.d("Earnmore", "app_package: ----" + installOrNot);
        // Both conditions must hold: the package must be present and its claimed_ key not yet
        // true; after a successful claim the key is true and later resumes skip this block.
        if (installOrNot && !storeUserData.getBoolean("claimed_" + appPackage)) {
            Log.d("Earnmore", "app_name: ----" + storeUserData.getString("app_name"));
            Log.d("Earnmore", "coin: ----" + storeUserData.getString("current_coin"));
            callAddCoinApi(appPackage, amount);
            Log.d("Earnmore", "coinadede: ----");
            storeUserData.setString("app_package", "gg");
            storeUserData.setString("app_name", "hhh");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Releases the embedded player on back; onDestroy does the same, covering exits that do
        // not go through back.
        binding.youtubePlayerView.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.youtubePlayerView.release();
    }

    /**
     * Returns true when the package manager finds package info for the name and false when it
     * throws NameNotFoundException; the fetched info itself is discarded.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * onResume passes the package name as the title, so the request carries the package rather
     * than the display name; the amount is the intent's string, sent unchanged.
     */
    private void callAddCoinApi(String appName, String coin) {
        customLoader.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("title", appName);
        params.put("amount", coin);
        (new AddShow()).handleCall(this, 10012, params, new ErrorListner() {
            @Override
            public void onLoaded(Object o) {
                customLoader.dismiss();
                // Marks this package claimed only on success, which is what stops onResume from
                // sending the request again.
                storeUserData.setBoolean("claimed_" + appPackage, true);
                // The success payload is cast straight to InfoItem and its message is shown as a
                // toast.
                InfoItem infoItem = (InfoItem) o;
                Toast.makeText(AppDetailActivity.this, infoItem.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(Object o) {
                // Failure only hides the loader; no flag is set, so the next resume retries the
                // claim.
                customLoader.dismiss();
            }
        }, false);
    }
}
