/*
 * Shows the payout-method choices and a native ad. Tapping one of four method rows marks its
 * indicator and opens PaymentAmountActivity with that method's label, an input hint and a type
 * code. onCreate inflates the layout through data binding, wires the same onClick handler to all
 * four rows, then calls loadNativeAd to start an asynchronous ad request. The click handler and
 * the ad callback both read views through the binding field, so it must be set before either runs,
 * which onCreate's order ensures.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityPaymentBinding;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class PaymentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Data-binding object for activity_payment. It is assigned first in onCreate because both the
     * click handler and the ad callback read views through it.
     */
    ActivityPaymentBinding binding;
    StoreUserData storeUserData;
    /**
     * Kept in a field so the onAdLoaded callback renders the same ad instance that loadNativeAd
     * requested.
     */
    NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PaymentActivity.this, R.layout.activity_payment);
        storeUserData = new StoreUserData(this);

        // All four rows share this activity as their listener; onClick tells them apart by view
        // id.
        binding.redpaytm.setOnClickListener(this);
        binding.redpaypal.setOnClickListener(this);
        binding.redbitcoin.setOnClickListener(this);
        binding.futurecoin.setOnClickListener(this);

        loadNativeAd();

    }

    @Override
    public void onClick(View v) {
        // Each case sets the three indicator icons so only the tapped method looks selected, then
        // launches the amount screen. The extras carry the row's label text as "Choice", the hint
        // for the payout detail as "address", and a type code from "1" to "4" that the amount
        // screen sends as the request method. For example, the Paypal row sends type "2" with the
        // hint "Enter Paypal Address".
        switch (v.getId()) {
            case R.id.redpaytm:
                binding.paytmselect.setImageResource(R.drawable.selected);
                binding.paypalselect.setImageResource(R.drawable.unselected);
                binding.bitcoinselect.setImageResource(R.drawable.unselected);
                startActivity(new Intent(PaymentActivity.this, PaymentAmountActivity.class)
                        .putExtra("Choice", binding.txtpaytm.getText().toString())
                        .putExtra("address", "Enter Paytm Number")
                        .putExtra("type", "1"));
                break;
            case R.id.redpaypal:
                binding.paytmselect.setImageResource(R.drawable.unselected);
                binding.paypalselect.setImageResource(R.drawable.selected);
                binding.bitcoinselect.setImageResource(R.drawable.unselected);
                startActivity(new Intent(PaymentActivity.this, PaymentAmountActivity.class)
                        .putExtra("Choice", binding.txtpaypal.getText().toString())
                        .putExtra("address", "Enter Paypal Address")
                        .putExtra("type","2"));

                break;
            case R.id.redbitcoin:
                binding.paytmselect.setImageResource(R.drawable.unselected);
                binding.paypalselect.setImageResource(R.drawable.unselected);
                binding.bitcoinselect.setImageResource(R.drawable.selected);
                startActivity(new Intent(PaymentActivity.this, PaymentAmountActivity.class)
                        .putExtra("Choice", binding.txtbitcoin.getText().toString())
                        .putExtra("address", "Enter Bitcoin Number")
                        .putExtra("type","3"));

                break;
            // This row has no indicator icon of its own, so all three icons are cleared.
            case R.id.futurecoin:
                binding.paytmselect.setImageResource(R.drawable.unselected);
                binding.paypalselect.setImageResource(R.drawable.unselected);
                binding.bitcoinselect.setImageResource(R.drawable.unselected);
                startActivity(new Intent(PaymentActivity.this, PaymentAmountActivity.class)
                        .putExtra("Choice", binding.txtfuturecoin.getText().toString())
                        .putExtra("address", "Enter Future Sow ID")
                        .putExtra("type","4"));

                break;
        }
    }

    public void loadNativeAd() {

        // Reads the placement id stored in StoreUserData under Constant.FB_NATIVE_AD_ID.
        nativeAd = new NativeAd(this, storeUserData.getString(Constant.FB_NATIVE_AD_ID));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            // Load errors are ignored, so the container simply stays empty.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Adds the rendered view at full width and a fixed height of 800.
                // ViewGroup.LayoutParams sizes are in pixels, so the on-screen height varies with
                // screen density.
                View adView = NativeAdView.render(PaymentActivity.this, nativeAd);
                binding.nativeContainer.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        nativeAd.loadAd();
    }


}
