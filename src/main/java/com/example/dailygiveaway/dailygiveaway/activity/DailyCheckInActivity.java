/*
 * Credits a fixed daily check-in bonus as soon as the screen opens and shows the server's reply
 * message. onCreate sets up the back button and loader, then calls callAddCoinApi with a constant
 * title. On success the reply message goes into msgTxt; a failure only dismisses the loader and
 * leaves the text unchanged.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.models.InfoItem;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityDailyCheckInBinding;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

public class DailyCheckInActivity extends AppCompatActivity {
    ActivityDailyCheckInBinding binding;
    CustomLoader customLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_check_in);
        customLoader = new CustomLoader(this, false);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs on every creation of the activity, including recreation; nothing in this code
        // checks whether the bonus was already claimed today, so each creation sends a fresh
        // request.
        callAddCoinApi("Daily Checkin Bonus");

    }

    private void callAddCoinApi(String title) {
        customLoader.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("title", title);
        // The amount is the fixed string 0.10 rather than a value from the intent, and the request
        // code 10012 is the same one the app detail screen uses to add coins.
        params.put("amount", "0.10");
        (new AddShow()).handleCall(this, 10012, params, new ErrorListner() {
            @Override
            public void onLoaded(Object o) {
                customLoader.dismiss();

                // The success payload is cast straight to InfoItem, and its message replaces the
                // text in msgTxt.
                InfoItem infoItem = (InfoItem) o;
                binding.msgTxt.setText(infoItem.getMsg());
            }

            @Override
            public void onFailed(Object o) {
                customLoader.dismiss();
            }
        }, false);
    }
}
