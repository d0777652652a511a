/*
 * Shows the current lifafa with its id, prize and winner, app offers for apps not yet installed,
 * and a native banner ad, and routes two buttons through a full-screen ad. Request 10029 through
 * AddShow fills the labels and the lifafaID field, which the claim button later passes to
 * LifafaClaimActivity. Request 10025 returns the app offers, which are pruned with a
 * PackageManager lookup and shown through adapterApp. Each button loads an interstitial and opens
 * its screen when the ad is dismissed or fails to load.
 */
package com.example.dailygiveaway.dailygiveaway.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.activity.LifafaClaimActivity;
import com.example.dailygiveaway.dailygiveaway.activity.LifafaHistoryActivity;
import com.example.dailygiveaway.dailygiveaway.adapter.AppOfferAdapter;
import com.example.dailygiveaway.dailygiveaway.databinding.FragmentHomeBinding;
import com.example.dailygiveaway.dailygiveaway.pojo.AppOfferPojo;
import com.example.dailygiveaway.dailygiveaway.pojo.LiffafaPojo;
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
import com.google.gson.Gson;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends Fragment {

    FragmentHomeBinding binding;
    StoreUserData storeUserData;
    CustomLoader customLoader;
    AppOfferAdapter adapterApp;
    Context context;
    NativeBannerAd nativeBannerAd;
    private LinearLayout adView;
    /**
     * Id of the current lifafa from the latest answer. It is null until getLiffafaData first
     * succeeds, and it is sent as the claim screen's extra.
     */
    String lifafaID;
    ArrayList<AppOfferPojo.DataBean> arrayListApp = new ArrayList<>();
    /**
     * Created in onCreateView before the request starts, so the callback can clear and refill it.
     */
    ArrayList<LiffafaPojo.DataBean.HistoryBean> arrayList;

    public HomeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Kept because fbFullScreen builds the interstitial with this context, and appInstalledOrNot
        // and inflateAd still need it when an answer arrives after the fragment is detached.
        context = getActivity();
        storeUserData = new StoreUserData(getActivity());
        customLoader = new CustomLoader(getActivity(), false);
        arrayList = new ArrayList<>();
        // Started before the click listeners are set, but lifafaID is read only when an ad
        // callback fires, so an answer that arrives later still reaches the claim intent.
        getLiffafaData();
        binding.claimNow.setOnClickListener(view -> {
            fbFullScreen(Constant.ACTION_CLAIM_NOW);
        });
        binding.lifafaHistory.setOnClickListener(view1 -> {
            fbFullScreen(Constant.ACTION_LIFAFA_HISTORY);
        });
        loadNativeBanner(binding.nativeBannerAdContainer);


        binding.installRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the arrayListApp object as it is now, and getAppOfferAPI first works on
        // that same object.
        adapterApp = new AppOfferAdapter(getActivity(), arrayListApp);
        binding.installRecycler.setAdapter(adapterApp);
        getAppOfferAPI();

        return binding.getRoot();
    }

    public void getAppOfferAPI() {

        // Both callbacks dismiss the loader, so it stays up only while the request is pending.
        customLoader.show();
        new AddShow().handleCall(getActivity(), 10025, new HashMap<>(), new ErrorListner() {
            @Override
            public void onLoaded(Object result) {
                Log.d("getLevelApi", " onLoaded : " + result.toString());
                customLoader.dismiss();
                // Clearing before addAll keeps a repeated answer from adding duplicate offers.
                arrayListApp.clear();
                AppOfferPojo appOfferPojo = new Gson().fromJson(result.toString(), AppOfferPojo.class);
                arrayListApp.addAll(appOfferPojo.getData());
                // Installed apps are removed from this list in place; the field then points at the
                // returned list of the same remaining offers.
                arrayListApp = getFinalDataArrayList(arrayListApp);
                adapterApp.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Object errorMsg) {

                // On failure only the loader is dismissed, and the offers stay as they were.
                customLoader.dismiss();
                Log.d("getLevelApi", " onLoaded : " + errorMsg.toString());


            }
        }, false);
    }

    /**
     * Keeps offers whose package is not installed, and removes the others from dataBeans as well.
     * For example, with [A, B installed, C]: at i=0 A is kept; at i=1 B is removed and i steps
     * back to 1; C, now at 1, is kept; size is 2, so the loop ends and [A, C] is returned.
     */
    public ArrayList<AppOfferPojo.DataBean> getFinalDataArrayList(ArrayList<AppOfferPojo.DataBean> dataBeans) {

        ArrayList<AppOfferPojo.DataBean> notInstalledData = new ArrayList<>();

        for (int i = 0; i < dataBeans.size(); i++) {
            if (appInstalledOrNot(dataBeans.get(i).getPackageName())) {
                dataBeans.remove(i);
                // Stay on the same index, the next item has shifted into it
                i--;
            } else {
                notInstalledData.add(dataBeans.get(i));

            }
        }
        return notInstalledData;
    }

    /**
     * A missing package makes getPackageInfo throw NameNotFoundException; any package info it
     * returns means the app is installed.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Loads the current lifafa and its history, then fills the id, prize and winner labels.
     */
    public void getLiffafaData() {
        customLoader.show();

        new AddShow().handleCall(getActivity(), 10029, new HashMap<>(), new ErrorListner() {
            @Override
            public void onLoaded(Object result) {
                customLoader.dismiss();
                // Clearing first means the list holds only this answer's history.
                arrayList.clear();
                Log.d("Liffafa Response", result.toString());
                LiffafaPojo liffafaPojo = new Gson().fromJson(result.toString(), LiffafaPojo.class);

                // The same id is shown here and kept in lifafaID for the claim intent.
                binding.lifafaID.setText(liffafaPojo.getData().getCurrent().getId());
                lifafaID = liffafaPojo.getData().getCurrent().getId();
                binding.coins.setText(liffafaPojo.getData().getCurrent().getPrize());
                binding.totalCoins.setText(liffafaPojo.getData().getCurrent().getWinner());
                arrayList.addAll(liffafaPojo.getData().getHistory());
            }

            @Override
            public void onFailed(Object errorMsg) {
                // A failed request leaves the labels, lifafaID and the history as they were.
                customLoader.dismiss();


            }
        }, true);
    }

    /**
     * action is compared with Constant.ACTION_CLAIM_NOW and Constant.ACTION_LIFAFA_HISTORY; any
     * other value opens nothing, though the ad still loads and shows. The same routing runs on ad
     * error and on ad dismissal, so the screen opens either way.
     */
    public void fbFullScreen(final String action) {
        customLoader.show();
        // A new interstitial is built for each click, with the placement id read from
        // StoreUserData.
        InterstitialAd interstitialAd = new InterstitialAd(context, storeUserData.getString(Constant.FB_FULLSCREEN_ID));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                customLoader.dismiss();
                // If the ad fails, the user goes straight to the matching screen once the loader
                // is gone.
                if (action.equals(Constant.ACTION_CLAIM_NOW)) {
                    startActivity(new Intent(getActivity(), LifafaClaimActivity.class).putExtra(Constant.LIFAFA_ID, lifafaID));
                } else if (action.equals(Constant.ACTION_LIFAFA_HISTORY)) {
                    startActivity(new Intent(getActivity(), LifafaHistoryActivity.class));
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Dismissed before showing, since navigation now waits for
                // onInterstitialDismissed.
                customLoader.dismiss();
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {


                // lifafaID is read here, so it carries the id from the latest successful answer,
                // or null if none has arrived.
                if (action.equals(Constant.ACTION_CLAIM_NOW)) {
                    startActivity(new Intent(getActivity(), LifafaClaimActivity.class).putExtra(Constant.LIFAFA_ID, lifafaID));
                } else if (action.equals(Constant.ACTION_LIFAFA_HISTORY)) {
                    startActivity(new Intent(getActivity(), LifafaHistoryActivity.class));
                }

            }
        });

        // Asynchronous; the listener above handles every outcome.
        interstitialAd.loadAd();
    }


    /**
     * Fills adContainer only when the banner loads; on error the container stays empty.
     */
    private void loadNativeBanner(NativeAdLayout adContainer) {

        nativeBannerAd = new NativeBannerAd(getActivity(), storeUserData.getString(Constant.FB_NATIVE_BANNER_ID));
        nativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                inflateAd(nativeBannerAd, adContainer);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }

    private void inflateAd(NativeBannerAd nativeBannerAd, NativeAdLayout adContainer) {

        // Clears any earlier view registration before the views below are registered.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_ad, adContainer, false);
        // inflate with attachToRoot false returns the banner layout's root, which is cast to
        // LinearLayout and then added to the container by hand.
        adContainer.addView(adView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, adContainer);
        // The slot is emptied so the options view ends up as its only child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Set the Text.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // When there is no call to action, INVISIBLE hides the button but keeps its space.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // The call-to-action button is the only view registered for clicks.
        clickableViews.add(nativeAdCallToAction);


        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);


    }
}
