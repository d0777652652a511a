/*
 * Lists app offers, each row showing a name, description, coin amount and icon. Tapping a row or
 * its title tries to show a Facebook interstitial before opening AppDetailActivity for that offer.
 * The tap shows a CustomLoader and starts loading the interstitial, and the listener decides what
 * follows. A loaded ad is shown, Constant.upgradeFbCounter runs, and the detail screen opens once
 * the ad is dismissed. A load error opens the detail screen at once. The offer travels to
 * AppDetailActivity as seven string-keyed extras read from the list element at the tapped
 * position.
 */
package com.example.dailygiveaway.dailygiveaway.adapter;

import add.Native.com.admodule.StoreUserData;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.activity.AppDetailActivity;
import com.example.dailygiveaway.dailygiveaway.databinding.AppOfferListingBinding;
import com.example.dailygiveaway.dailygiveaway.pojo.AppOfferPojo;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;

public class AppOfferAdapter extends RecyclerView.Adapter<AppOfferAdapter.ItemViewHolder> {
    /**
     * The constructor replaces this with the caller's list, so the adapter shows that same list
     * object.
     */
    ArrayList<AppOfferPojo.DataBean> arrayList = new ArrayList<>();

    Activity context;
    StoreUserData storeUserData;

    CustomLoader customLoader;

    public AppOfferAdapter(Activity context, ArrayList<AppOfferPojo.DataBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        // One loader per adapter, shared by every tap. fbFullScreen shows it, and onAdLoaded,
        // onError and onInterstitialDismissed dismiss it.
        customLoader = new CustomLoader(context, false);
        storeUserData = new StoreUserData(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_offer_listing, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.binding.title.setText(arrayList.get(position).getAppName());
        holder.binding.description.setText(arrayList.get(position).getDescription());
        // The amount is followed by " Coins", so an amount of 50 shows as "50 Coins".
        holder.binding.coin.setText(arrayList.get(position).getAmount() + " Coins");
        // Picasso loads the icon asynchronously into the row's ImageView, and a recycled row
        // starts a new request for its new position.
        Picasso.get()
                .load(arrayList.get(position).getIcon())
                .into(holder.binding.icon);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        AppOfferListingBinding binding;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.title.setOnClickListener(v -> {
                // getAdapterPosition is read at click time, so the offer opened matches the row's
                // current position rather than the position it was created at.
                fbFullScreen(getAdapterPosition());
            });
            itemView.setOnClickListener(v -> {
                fbFullScreen(getAdapterPosition());
            });
        }
    }

    InterstitialAd interstitialAd;

    /*---------Fb Full Screen ADS----------*/
    public void fbFullScreen(int position) {
        customLoader.show();

        // A new interstitial is made for each tap, using the placement id stored under
        // Constant.FB_FULLSCREEN_ID. The listener shows this local instance, not the
        // interstitialAd field.
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, storeUserData.getString(Constant.FB_FULLSCREEN_ID));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // When an ad loaded, the detail screen opens only after the user closes it.
                customLoader.dismiss();
                Intent intent = new Intent(context, AppDetailActivity.class);
                intent.putExtra("appName", arrayList.get(position).getAppName());
                intent.putExtra("amount", arrayList.get(position).getAmount());
                intent.putExtra("description", arrayList.get(position).getDescription());
                intent.putExtra("icon", arrayList.get(position).getIcon());
                intent.putExtra("link", arrayList.get(position).getLink());
                intent.putExtra("video", arrayList.get(position).getVideo());
                intent.putExtra("appPackage", arrayList.get(position).getPackageName());
                context.startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On a load error the same extras are sent at once, so a tap still reaches the
                // detail screen without an ad.
                customLoader.dismiss();
                Intent intent = new Intent(context, AppDetailActivity.class);
                intent.putExtra("appName", arrayList.get(position).getAppName());
                intent.putExtra("amount", arrayList.get(position).getAmount());
                intent.putExtra("description", arrayList.get(position).getDescription());
                intent.putExtra("icon", arrayList.get(position).getIcon());
                intent.putExtra("link", arrayList.get(position).getLink());
                intent.putExtra("video", arrayList.get(position).getVideo());
                intent.putExtra("appPackage", arrayList.get(position).getPackageName());
                context.startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                customLoader.dismiss();
                // The counter moves only when an ad actually loads and is shown.
                interstitialAd.show();
                Constant.upgradeFbCounter(context);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        interstitialAd.loadAd();
    }


}
