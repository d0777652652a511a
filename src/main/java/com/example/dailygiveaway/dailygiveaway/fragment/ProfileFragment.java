/*
 * Builds the profile screen: it fills name, email and balance from StoreUserData and wires buttons
 * for redeem, history, store page and logout. Redeem and the two history buttons go through
 * fbFullScreen, which loads an interstitial and opens the matching activity once the ad is
 * dismissed or fails to load. When the view is created it also requests a native banner ad; its
 * listener shows the lines view and builds the ad's layout through inflateAd, or hides the lines
 * view on error. The binding, storeUserData and customLoader fields are set in onCreateView and
 * are read later by these ad callbacks.
 */
package com.example.dailygiveaway.dailygiveaway.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.activity.LoginActivity;
import com.example.dailygiveaway.dailygiveaway.activity.PaymentActivity;
import com.example.dailygiveaway.dailygiveaway.activity.RedeemHistoryActivity;
import com.example.dailygiveaway.dailygiveaway.activity.TransactionHistoryActivity;
import com.example.dailygiveaway.dailygiveaway.databinding.FragmentProfileBinding;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends Fragment {

    FragmentProfileBinding binding;
    StoreUserData storeUserData;
    CustomLoader customLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        storeUserData = new StoreUserData(getActivity());
        customLoader = new CustomLoader(getActivity(), false);
        // The name key is a literal here, while email and balance use Constant keys. The balance
        // is shown exactly as the stored string, with no formatting.
        binding.userName.setText(storeUserData.getString("name"));
        binding.userEmail.setText(storeUserData.getString(Constant.EMAIL));
        binding.rupies.setText(storeUserData.getString(Constant.USER_BALANCE));

        // None of these three buttons opens its screen directly; each passes an action constant to
        // fbFullScreen, which opens the screen only after the interstitial flow ends.
        binding.redeemNowBtn.setOnClickListener(v -> {
            fbFullScreen(Constant.REDEEM_NOW_ACTION);
        });

        binding.transactionHistory.setOnClickListener(view -> {
            fbFullScreen(Constant.ACTION_TRANSACTION_HISTORY);
        });

        binding.redeemHistoryView.setOnClickListener(view -> {
            fbFullScreen(Constant.ACTION_REDEEM_HISTORY);
        });

        binding.rateUs.setOnClickListener(view -> {
            // Opens the store page for this app's own package through an ACTION_VIEW intent; the
            // update button below builds the same intent.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });

        binding.updateApp.setOnClickListener(view -> {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });

        binding.logoutNow.setOnClickListener(view -> {
            // Stored user data is cleared before the login screen starts. Finishing the host
            // activity keeps the back button from returning to this profile.
            storeUserData.clearData(getActivity());
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        });
        // loadAd is asynchronous, so the view is returned before any ad arrives and the container
        // stays empty until onAdLoaded.
        loadNativeBanner(binding.nativeBannerAdContainer);
        return binding.getRoot();
    }

    /**
     * Reassigned on every loadNativeBanner call; the listener's onAdLoaded passes this field to
     * inflateAd.
     */
    private NativeBannerAd nativeBannerAd;


    private void loadNativeBanner(NativeAdLayout nativeBannerAdContainer) {
        nativeBannerAd = new NativeBannerAd(getActivity(), storeUserData.getString(Constant.FB_NATIVE_BANNER_ID));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The lines view is hidden until an ad loads, so an empty ad area is not framed on
                // failure.
                binding.lines.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.lines.setVisibility(View.VISIBLE);
                inflateAd(nativeBannerAd, nativeBannerAdContainer);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        nativeBannerAd.loadAd();
    }


    /**
     * Each call inflates a new ad layout and appends it to the container without removing older
     * children, so calling it twice stacks two ad views. The ad is unregistered first so it is not
     * still bound to an earlier view when registered again below.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, NativeAdLayout nativeBannerAdContainer) {
        // Unregister last ad
        nativeBannerAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Add the Ad view into the ad container.
        adView = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_ad, nativeBannerAdContainer, false);
        nativeBannerAdContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The ad options view is built from the ad and the outer container, then placed at index 0
        // of the choices container after any old children are removed.
        AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeBannerAd, nativeBannerAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        // Setting the Text
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Only the call-to-action button is registered as clickable. The icon view is passed as
        // the ad's icon view, and the title and social text are not clickable.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }

    /**
     * Holds the layout from the latest inflateAd call; it is replaced on each call.
     */
    private LinearLayout adView;

    /**
     * Shows the loader and loads an interstitial. The screen matching the action opens after the
     * ad is dismissed, or straight away if loading fails. Values other than the three action
     * constants open nothing.
     */
    public void fbFullScreen(String action) {
        // The loader stays on screen until the load ends: onAdLoaded dismisses it before showing
        // the ad, and onError dismisses it before opening the screen.
        customLoader.show();
        // A new interstitial is made on every click and is referenced only from the listener. The
        // placement id is read from StoreUserData, not from a constant.
        InterstitialAd interstitialAd = new InterstitialAd(getActivity(), storeUserData.getString(Constant.FB_FULLSCREEN_ID));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // action must be non-null, since equals is called on it. For example, passing
                // ACTION_REDEEM_HISTORY matches the third test and opens RedeemHistoryActivity.
                if (action.equals(Constant.REDEEM_NOW_ACTION)) {
                    startActivity(new Intent(getActivity(), PaymentActivity.class));
                } else if (action.equals(Constant.ACTION_TRANSACTION_HISTORY)) {
                    startActivity(new Intent(getActivity(), TransactionHistoryActivity.class));
                } else if (action.equals(Constant.ACTION_REDEEM_HISTORY)) {
                    startActivity(new Intent(getActivity(), RedeemHistoryActivity.class));
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                customLoader.dismiss();
                // Same routing as after dismissal, so a failed load still takes the user to the
                // screen they tapped.
                if (action.equals(Constant.REDEEM_NOW_ACTION)) {
                    startActivity(new Intent(getActivity(), PaymentActivity.class));
                } else if (action.equals(Constant.ACTION_TRANSACTION_HISTORY)) {
                    startActivity(new Intent(getActivity(), TransactionHistoryActivity.class));
                } else if (action.equals(Constant.ACTION_REDEEM_HISTORY)) {
                    startActivity(new Intent(getActivity(), RedeemHistoryActivity.class));
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                customLoader.dismiss();
                // Show is called only from onAdLoaded, because an interstitial can be shown only
                // after it has loaded.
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
