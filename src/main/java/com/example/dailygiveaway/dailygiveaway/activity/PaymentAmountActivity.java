/*
 * Collects the payout detail and amount for the method chosen on the previous screen and submits
 * them as a redeem request. onCreate reads the "Choice", "address" and "type" extras, fills the
 * label and hint, loads the amount spinner from R.array.money_list and starts a native ad load. A
 * tap on the redeem button validates the form; if it passes, makePaymentRequest sends method,
 * amount and detail through AddShow and shows the returned message in a dialog. The type extra
 * read here becomes the "method" parameter, so its codes must match the ones PaymentActivity
 * sends.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.models.InfoItem;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityPaymentAmountBinding;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

public class PaymentAmountActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private String Spinneritem[];
    /**
     * Request inputs. amount is filled from the spinner at submit time; the other three come from
     * the launching intent.
     */
    String amount, choice, address, type;
    ActivityPaymentAmountBinding binding;
    StoreUserData storeUserData;
    /**
     * Progress loader shown while the request is in flight and dismissed in both result callbacks.
     */
    CustomLoader customLoader;
    NativeAd nativeAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_amount);

        binding = DataBindingUtil.setContentView(PaymentAmountActivity.this, R.layout.activity_payment_amount);
        storeUserData = new StoreUserData(this);
        customLoader = new CustomLoader(this, false);


        choice = getIntent().getStringExtra("Choice");
        address = getIntent().getStringExtra("address");

        binding.txtchoice.setText(choice);
        // The hint text comes from the launching screen, for example "Enter Paytm Number" for the
        // Paytm row.
        binding.redeemwalletaddress.setHint(address);

        // Position 0 of this list acts as the empty choice, because onClick rejects a submit while
        // it is selected.
        ArrayAdapter<CharSequence> amountAdapter = ArrayAdapter.createFromResource(PaymentAmountActivity.this, R.array.money_list, R.layout.simple_spinner_items);
        amountAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_items);
        binding.redeemamounts.setAdapter(amountAdapter);
        binding.redeemamounts.setOnItemSelectedListener(this);

        loadNativeAd();

        type=getIntent().getStringExtra("type");
        binding.redeemnow.setOnClickListener(this);
        // The "Choice" label decides the keyboard. Only the exact text "Paytm" switches the field
        // to phone input; other methods keep the layout's input type.
        if(choice.equals("Paytm")){
            binding.redeemwalletaddress.setInputType(InputType.TYPE_CLASS_PHONE);
        }

    }


    /**
     * Selection changes are not tracked here; makePaymentRequest reads the spinner's current item
     * when the user submits.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    public void loadNativeAd() {

        nativeAd = new NativeAd(this, storeUserData.getString(Constant.FB_NATIVE_AD_ID));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

                View adView = NativeAdView.render(PaymentAmountActivity.this, nativeAd);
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


    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.redeemnow:
                // Rejects an empty or blank detail field or the spinner left on position 0. The
                // detail is sent trimmed.
                if (binding.redeemwalletaddress.getText().toString().trim().equals("") || binding.redeemamounts.getSelectedItemPosition() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill All filled", Toast.LENGTH_LONG).show();
                } else {
                    makePaymentRequest();
                }
                break;
        }
    }

    private void makePaymentRequest() {
        // Uses the selected entry's display text as the amount, so the submitted value is exactly
        // what the spinner shows.
        amount = binding.redeemamounts.getSelectedItem().toString();

        customLoader.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("method", type);
        params.put("amount", amount);
        params.put("detail", binding.redeemwalletaddress.getText().toString().trim());

        new AddShow().handleCall(this, 10009, params, new ErrorListner() {
            @Override
            public void onLoaded(Object object) {

                customLoader.dismiss();
                InfoItem infoItem = (InfoItem) object;

                AlertDialog.Builder builder = new AlertDialog.Builder(PaymentAmountActivity.this);
                builder.setTitle(getResources().getString(R.string.app_name));
                builder.setMessage(infoItem.getMsg());
                builder.setNeutralButton("OKAY", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();

                // Only a successful request clears the detail field and resets the spinner to
                // position 0. On failure the entries stay filled so the user can retry.
                binding.redeemwalletaddress.setText("");
                binding.redeemamounts.setSelection(0);

            }

            @Override
            public void onFailed(Object object) {

                customLoader.dismiss();
                InfoItem infoItem = (InfoItem) object;


                AlertDialog.Builder builder = new AlertDialog.Builder(PaymentAmountActivity.this);
                builder.setTitle(getResources().getString(R.string.app_name));
                builder.setMessage(infoItem.getMsg());
                builder.setNeutralButton("OKAY", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        }, true);
    }
}
