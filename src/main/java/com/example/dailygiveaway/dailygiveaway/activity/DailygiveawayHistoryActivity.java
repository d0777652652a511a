/*
 * onCreate wires an empty list into the adapter before calling getWinners, so the screen draws at
 * once and fills when call 10032 answers. That reply reaches onLoaded as raw JSON text, since
 * 10032 has no model in AddShow, and is parsed here into GiveawayWinnerPojo. Its rows replace the
 * list contents and the adapter is told to redraw. A failed call only closes the loader. The
 * banner's placement id comes from this app's utils StoreUserData under Constant.FB_BANNER_ID.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.adapter.GiveAwayWinnerAdapter;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityDailygiveawayHistoryBinding;
import com.example.dailygiveaway.dailygiveaway.pojo.GiveawayWinnerPojo;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.gson.Gson;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the past giveaway winners with their rank, plus a 50dp banner.
 */
public class DailygiveawayHistoryActivity extends AppCompatActivity {
    ActivityDailygiveawayHistoryBinding binding;
    GiveAwayWinnerAdapter adapter;
    CustomLoader customLoader;
    StoreUserData storeUserData;
    /**
     * This object is passed to the adapter at creation; getWinners clears and refills it rather
     * than assigning a new list.
     */
    ArrayList<GiveawayWinnerPojo.DataBean> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dailygiveaway_history);
        customLoader = new CustomLoader(DailygiveawayHistoryActivity.this, false);
        storeUserData = new StoreUserData(this);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.participateRecycler.setLayoutManager(new LinearLayoutManager(DailygiveawayHistoryActivity.this));
        adapter = new GiveAwayWinnerAdapter(DailygiveawayHistoryActivity.this, arrayList);
        binding.participateRecycler.setAdapter(adapter);

        getWinners();

        AdView adView = new AdView(DailygiveawayHistoryActivity.this, storeUserData.getString(Constant.FB_BANNER_ID), AdSize.BANNER_HEIGHT_50);
        binding.adView.addView(adView);
        adView.loadAd();
    }

    public void getWinners() {
        customLoader.show();

        // The empty map still gets user_id added inside handleCall when one is stored.
        new AddShow().handleCall(this, 10032, new HashMap<>(), new ErrorListner() {
            @Override
            public void onLoaded(Object obj) {
                customLoader.dismiss();
                Log.d("Winner Response", obj.toString());
                // obj is the reply text itself, so toString returns the JSON unchanged for Gson to
                // parse.
                GiveawayWinnerPojo giveawayWinnerPojo = new Gson().fromJson(obj.toString(), GiveawayWinnerPojo.class);
                arrayList.clear();
                arrayList.addAll(giveawayWinnerPojo.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Object message) {
                // Nothing is shown on failure; the list keeps whatever it held.
                customLoader.dismiss();
            }
        }, true);
    }
}
