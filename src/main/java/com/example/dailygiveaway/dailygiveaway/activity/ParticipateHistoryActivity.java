/*
 * Lists the user's past giveaway participations with Facebook native banner ads mixed in, plus a
 * standard Facebook banner in the adView container. getparticipatehistory fetches the entries,
 * refills the list, builds the adapter and starts loadNativeBanner. Each loaded ad is inserted
 * into the same list after every three entries, and the next ad is requested right away until the
 * insertion point passes the end. The list holds Object because it carries both participation
 * entries and Ad instances, and the adapter receives both kinds.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.adapter.GiveawayParticipateAdapter;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityParticipateHistoryBinding;
import com.example.dailygiveaway.dailygiveaway.pojo.GiveawayPojo;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.gson.Gson;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class ParticipateHistoryActivity extends AppCompatActivity {
    ActivityParticipateHistoryBinding binding;
    GiveawayParticipateAdapter adapter;
    CustomLoader customLoader;
    StoreUserData storeUserData;

    /**
     * Mixed list of participation entries and loaded Ad objects, passed to the adapter and also
     * modified directly by the ad callback.
     */
    ArrayList<Object> arrayList = new ArrayList<>();
    /**
     * Next list position for an ad; starting at 3 puts the first ad after three entries.
     */
    private int index = 3;
    /**
     * Number of entries between ads; index advances by offset + 1 to step over the ad just
     * inserted.
     */
    private int offset = 3;
    private final String TAG = "TaskFragment";
    private NativeBannerAd nativeBannerAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate_history);
        customLoader = new CustomLoader(ParticipateHistoryActivity.this, false);
        storeUserData = new StoreUserData(this);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        getparticipatehistory();


        //load banner

        AdView adView = new AdView(ParticipateHistoryActivity.this, storeUserData.getString(Constant.FB_BANNER_ID), AdSize.BANNER_HEIGHT_50);
        // The banner is created with the FB_BANNER_ID placement and a height of 50 and added
        // before loading. Its listener callbacks are empty, so a failed load just leaves the space
        // blank.
        binding.adView.addView(adView);

        AdListener adListener = new AdListener() {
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
        };
        adView.setAdListener(adListener);

        adView.loadAd();



    }





    private void loadNativeBanner() {
        // Instantiate a NativeBannerAd object with the stored placement ID.
        nativeBannerAd = new NativeBannerAd(ParticipateHistoryActivity.this,  storeUserData.getString(Constant.FB_NATIVE_BANNER_ID));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                // Callbacks from an ad that is no longer the current one are ignored, because each
                // loadNativeBanner call replaces the field. An insert is allowed while index <=
                // size, including at the very end. For example, with 10 entries ads go in at 3, 7
                // and 11 as the size grows to 11, 12 and 13, then index 15 exceeds 13 and loading
                // stops.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Add the ad to the item list.
                if (index <= arrayList.size()) {
                    // Insert the content into the Recycler View at a set interval.
                    arrayList.add(index, ad);
                    // Notify the Recycler View that an item has been inserted.
                    adapter.notifyItemInserted(index);
                    // Increment the pointer for the next insertion.
                    index = index + offset + 1;
                    // Load another ad using a Handler.
                    new Handler().postDelayed(new Runnable() {
                        // Posting with zero delay requests the next ad on a later turn of the
                        // message loop rather than inside this callback.
                        public void run() {
                            loadNativeBanner();
                        }
                    }, 0);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();

    }


    /**
     * Shows the loader, sends request 10031 with no parameters and, on success, clears arrayList
     * and refills it from the parsed GiveawayPojo before building a new adapter over it.
     */
    public void getparticipatehistory() {

        customLoader.show();
        HashMap<String, String> params = new HashMap<>();
        new AddShow().handleCall(this, 10031, params, new ErrorListner() {


            @Override
            public void onLoaded(Object obj) {

                customLoader.dismiss();
                arrayList.clear();
                Log.d("Liffafa Response", obj.toString());
                GiveawayPojo giveawayPojo = new Gson().fromJson(obj.toString(), GiveawayPojo.class);
                arrayList.addAll(giveawayPojo.getData().getParticipate());

                binding.participateRecycler.setLayoutManager(new LinearLayoutManager(ParticipateHistoryActivity.this));
                adapter = new GiveawayParticipateAdapter(ParticipateHistoryActivity.this, arrayList);
                // loadNativeBanner starts before setAdapter, but insertions happen only in its
                // later onAdLoaded, which uses the adapter field already assigned on the line
                // above.
                loadNativeBanner();
                binding.participateRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }


            @Override
            public void onFailed(Object message) {

                customLoader.dismiss();
            }
        }, true);

    }


}
