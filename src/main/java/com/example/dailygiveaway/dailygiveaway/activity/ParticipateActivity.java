/*
 * Shows the outcome of taking part in one giveaway. The id arrives as the participate_id intent
 * extra, and getParticipate sends it and displays the returned message. A Facebook native banner
 * is loaded into the binding's container alongside. The loader shown before the request is
 * dismissed in both callbacks, and the ad placement ID comes from StoreUserData, where
 * MainActivity stored it.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityParticipateBinding;
import com.example.dailygiveaway.dailygiveaway.pojo.ClaimPojo;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.gson.Gson;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ParticipateActivity extends AppCompatActivity {
    ActivityParticipateBinding binding;
    CustomLoader customLoader;
    StoreUserData storeUserData;
    private LinearLayout adView ;
    /**
     * Taken from the launching intent and sent unchanged as the id parameter; it is null if the
     * extra is absent.
     */
    String part_id;
    /**
     * Kept in a field so onAdLoaded hands inflateAd the same ad instance that was requested.
     */
    NativeBannerAd nativeBannerAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate);

        storeUserData = new StoreUserData(this);
        customLoader = new CustomLoader(ParticipateActivity.this, false);

        part_id = getIntent().getStringExtra("participate_id");



        binding.btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        loadNativeBanner(binding.nativeBannerAdContainer);
        getParticipate();

    }


    /**
     * The response is parsed from its string form with Gson into ClaimPojo, and msg is shown
     * as-is. getStatus().equals needs the response to carry a status, otherwise onLoaded throws
     * NullPointerException.
     */
    public void getParticipate() {
        customLoader.show();

        HashMap<String,String> params = new HashMap<>();
        params.put("id", part_id);

        new AddShow().handleCall(ParticipateActivity.this, 10033, params, new ErrorListner() {


            @Override
            public void onLoaded(Object obj) {

                customLoader.dismiss();
                ClaimPojo claimPojo = new Gson().fromJson(obj.toString(), ClaimPojo.class);

                binding.msgClaim.setText(claimPojo.getMsg());
                if(claimPojo.getStatus().equals("1")){
                    binding.lifafaImg.setImageResource(R.drawable.daily_give_away2);
                }else{
                    binding.lifafaImg.setImageResource(R.drawable.daily_give_away2);
                }

            }

            @Override
            public void onFailed(Object message) {

                customLoader.dismiss();

            }
        }, true);

    }


    /**
     * Creates the ad with the placement ID stored under FB_NATIVE_BANNER_ID and builds its view
     * only once onAdLoaded fires. Load errors are ignored, so the container simply stays empty.
     */
    private void loadNativeBanner(NativeAdLayout layout) {
        // Instantiate a NativeBannerAd object with the stored placement ID.
        nativeBannerAd = new NativeBannerAd(ParticipateActivity.this, storeUserData.getString(Constant.FB_NATIVE_BANNER_ID));

        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                inflateAd(nativeBannerAd, layout);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();

    }

    /**
     * Unregisters any views previously bound to this ad before binding new ones.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, NativeAdLayout layout) {

        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_ad, layout, false);
        // The banner layout was inflated with attachToRoot false, so this explicit addView is what
        // attaches it, once.
        layout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdOptionsView goes at index 0 of the choices container after the container has been
        // cleared.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, layout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // Without a call to action the button stays laid out but hidden, keeping the banner's size
        // fixed.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Only the call-to-action button is registered as clickable; the icon view is passed so
        // the ad's icon is drawn into it.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);

    }
}
