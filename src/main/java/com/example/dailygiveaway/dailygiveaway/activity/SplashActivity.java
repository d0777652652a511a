/*
 * Shows a full-screen interstitial at launch and then opens MainActivity or LoginActivity.
 * onCreate shows a loader and calls fbFullScreen, which starts the interstitial load. The listener
 * dismisses the loader and shows the ad once it loads. Routing is posted one second after the ad
 * is dismissed or after a load error. Routing clears the stored "name" when the Constant.RECHECK
 * flag is false, then opens MainActivity if a name remains and LoginActivity otherwise, finishing
 * the splash in both cases.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.wang.avi.CustomLoader;

public class SplashActivity extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    StoreUserData storeUserData;
    CustomLoader customLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        storeUserData = new StoreUserData(this);
        customLoader=new CustomLoader(this,false);

        fbFullScreen();


    }

    public void fbFullScreen() {
        customLoader.show();
        // Reads the placement id stored under Constant.FB_FULLSCREEN_ID. The variable is final so
        // the anonymous listener can check and show it.
        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(SplashActivity.this, storeUserData.getString(Constant.FB_FULLSCREEN_ID));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Waits 1000 ms after the ad is dismissed before choosing the next screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // With RECHECK false the stored name is blanked, so the check below falls
                        // through to LoginActivity. With RECHECK true and a non-empty saved name,
                        // MainActivity opens instead.
                        if (!storeUserData.getBoolean(Constant.RECHECK)) {
                            storeUserData.setString("name", "");
                        }
                        if (!storeUserData.getString("name").isEmpty()) {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            // finish removes the splash from the back stack, so pressing Back does
                            // not return to it.
                            finish();
                        } else {
                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                            finish();
                        }


                    }
                }, 1000 );


            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On a load error the loader is dismissed and the same one-second routing runs, so
                // the app moves on without an ad.
                customLoader.dismiss();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (!storeUserData.getBoolean(Constant.RECHECK)) {
                            storeUserData.setString("name", "");
                        }
                        if (!storeUserData.getString("name").isEmpty()) {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                            finish();
                        }


                    }
                }, 1000 );

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Both guards return before the loader is dismissed or the ad is shown.
                if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                    return;
                }
                // Do not show an invalidated ad.
                if (interstitialAd.isAdInvalidated()) {
                    return;
                }
                customLoader.dismiss();
                // Show the ad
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
}
