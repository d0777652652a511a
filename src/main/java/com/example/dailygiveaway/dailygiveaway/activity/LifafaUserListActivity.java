/*
 * Shows the list of users for one lifafa. It reads the lifafa ID and amount from the launching
 * intent, attaches an adapter built on `arrayList` to the RecyclerView, then fetches entries with
 * AddShow request 10028 and appends them to that list. It also adds a banner `AdView` whose
 * placement ID is read from stored settings; its listener callbacks are all empty.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.adapter.LifafaUserAdapter;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityLifafaUserListBinding;
import com.example.dailygiveaway.dailygiveaway.pojo.LifafaUserPojo;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class LifafaUserListActivity extends AppCompatActivity {


    ActivityLifafaUserListBinding binding;
    String lifafaID, amount;
    LifafaUserAdapter adapter;
    StoreUserData storeUserData;
    /**
     * Created empty and handed to the adapter in `onCreate`; `getUserList` only ever appends to it
     * and then calls `notifyDataSetChanged`.
     */
    ArrayList<LifafaUserPojo.DataBean> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lifafa_user_list);

        // Both extras are read as strings; if the intent lacks them they are null, and a null
        // `lifafa_ID` is then put into the request map unchanged.
        lifafaID = getIntent().getStringExtra("lifafa_ID");
        amount = getIntent().getStringExtra("amount");

        storeUserData = new StoreUserData(LifafaUserListActivity.this);

        binding.lifafaUserRecycler.setLayoutManager(new LinearLayoutManager(LifafaUserListActivity.this));
        // `amount` is passed to the adapter as it arrived in the intent, with no parsing or
        // checking here.
        adapter = new LifafaUserAdapter(LifafaUserListActivity.this, arrayList,amount);
        binding.lifafaUserRecycler.setAdapter(adapter);

        // Runs after the adapter is attached, so the response handler always has an adapter to
        // notify.
        getUserList();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The placement ID comes from `StoreUserData` under `Constant.FB_BANNER_ID`; the view is
        // added to `layoutAdView` before `loadAd` is called.
        AdView adView = new AdView(this, storeUserData.getString(Constant.FB_BANNER_ID), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        binding.layoutAdView.addView(adView);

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
        // Request an ad
        adView.loadAd();

    }


    public void getUserList() {


        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("lifafa_id", lifafaID);

        new AddShow().handleCall(this, 10028, hashMap, new ErrorListner() {
            @Override
            public void onLoaded(Object data) {

                Log.d("User List Response",data.toString());
                // The response is turned into a string and parsed as JSON into `LifafaUserPojo`;
                // `onFailed` is empty, so on failure the list simply stays as it was.
                LifafaUserPojo lifafaUserPojo = new Gson().fromJson(data.toString(),LifafaUserPojo.class);
                // Entries are appended without clearing, so a second call adds the new entries
                // after the existing ones.
                arrayList.addAll(lifafaUserPojo.getData());
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(Object data) {

            }
        }, true);

    }


    }
