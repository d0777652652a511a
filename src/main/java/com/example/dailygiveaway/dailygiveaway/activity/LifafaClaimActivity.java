/*
 * onCreate reads the lifafa id from the intent and claims it at once, so each opening of the
 * screen sends one claim through call 10030. Both outcomes arrive as an InfoItem, because AddShow
 * maps 10030 to it, and toString yields its msg. One TextView therefore shows the success text,
 * the refusal text, or the exception text when the request itself fails.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityLifafaActivityBinding;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

/**
 * Claims the lifafa named by the Constant.LIFAFA_ID extra and shows the server's message, the
 * refusal included.
 */
public class LifafaClaimActivity extends AppCompatActivity {
    ActivityLifafaActivityBinding binding;
    CustomLoader customLoader;
    String lifafaID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lifafa_activity);
        customLoader = new CustomLoader(LifafaClaimActivity.this, false);

        lifafaID = getIntent().getStringExtra(Constant.LIFAFA_ID);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        claimLifafa();
    }

    public void claimLifafa() {
        customLoader.show();

        HashMap<String, String> params = new HashMap<>();
        // A missing extra leaves lifafaID null, which AddShow.post sends as an empty lifafa_id
        // value.
        params.put("lifafa_id", lifafaID);

        new AddShow().handleCall(LifafaClaimActivity.this, 10030, params, new ErrorListner() {
            @Override
            public void onLoaded(Object obj) {
                customLoader.dismiss();
                binding.msgClaim.setText(obj.toString());
            }

            @Override
            public void onFailed(Object message) {
                customLoader.dismiss();
                binding.msgClaim.setText(message.toString());
            }
        }, true);
    }
}
