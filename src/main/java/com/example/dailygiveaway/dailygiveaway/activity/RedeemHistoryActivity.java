/*
 * Lists the user's past redeem requests in a pull-to-refresh RecyclerView, with a banner ad in the
 * layout. onCreate runs the Constant.closeIfVPN check and calls initView, which sets up the list
 * and refresh gesture and starts the first loadData. It then attaches WithdrawAdapter and loads
 * the banner. loadData asks AddShow for request code 10005; when the status is "1" and entries
 * exist, it replaces withdrawItems and notifies the adapter, which renders one row per entry. The
 * VPN check runs again in onResume, so it also applies when the user returns to this screen.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.WithdrawItem;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityRedeemHistoryBinding;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedeemHistoryActivity extends AppCompatActivity {
    private RecyclerView rv_news_list;
    WithdrawAdapter withdrawAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Context context;
    StoreUserData storeUserData;
    ActivityRedeemHistoryBinding binding;


    /**
     * Backing list for WithdrawAdapter. It is typed as Object, but onBindViewHolder casts each
     * entry to WithdrawItem.Withdraw, so only those may be added.
     */
    private List<Object> withdrawItems = new ArrayList<>();
    private int index = 2;
    private int offset = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(RedeemHistoryActivity.this, R.layout.activity_redeem_history);
        context = this;
        Constant.closeIfVPN(RedeemHistoryActivity.this);
        // This StoreUserData is the class from the admodule package, not the app's utils class
        // used by the other screens.
        storeUserData = new StoreUserData(context);
        // initView already starts the first load, and withdrawAdapter is assigned only on the next
        // line. Because onLoaded calls notifyDataSetChanged on the adapter, the response has to
        // arrive after this assignment.
        initView();
        withdrawAdapter = new WithdrawAdapter();
        rv_news_list.setAdapter(withdrawAdapter);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Builds a 50 dp banner on the application context, using the placement id stored under
        // Constant.FB_BANNER_ID.
        AdView adView = new AdView(getApplicationContext(), storeUserData.getString(Constant.FB_BANNER_ID), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        binding.adView.addView(adView);

        // Every listener callback is empty, so a failed banner load leaves its container empty
        // without any notice.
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
        adView.loadAd();

    }

    private void initView() {
        rv_news_list = findViewById(R.id.rv_news_list);
        // Vertical list with a divider drawn between rows.
        rv_news_list.setLayoutManager(new LinearLayoutManager(context));
        rv_news_list.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.measure(swipeRefreshLayout.getMeasuredWidth(), swipeRefreshLayout.getMeasuredHeight());

                // The indicator is turned off again in both onLoaded and onFailed, so it hides
                // whichever callback ends the request.
                swipeRefreshLayout.setRefreshing(true);

                loadData();
            }
        });

        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constant.closeIfVPN(RedeemHistoryActivity.this);
    }


    private void loadData() {

        try {
            // Sent with request code 10005 and an empty parameter map. The catch block only covers
            // exceptions thrown while the call is being made, not errors reported later through
            // onFailed.
            new AddShow().handleCall(this, 10005, new HashMap<>(), new ErrorListner() {
                @Override
                public void onLoaded(Object o) {

                    swipeRefreshLayout.setRefreshing(false);

                    WithdrawItem withdrawItem = (WithdrawItem) o;
                    // A status other than "1" is ignored apart from stopping the refresh
                    // indicator. An empty data list keeps the rows already shown and only displays
                    // a toast, so a refresh never empties the list.
                    if (withdrawItem.getStatus().equals("1")) {
                        if (withdrawItem.getData().size() > 0) {
                            // Clearing before addAll replaces the rows instead of appending to
                            // them, so repeated refreshes do not duplicate entries.
                            withdrawItems.clear();
                            withdrawItems.addAll(withdrawItem.getData());
                            withdrawAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(context, "No Data Available", Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailed(Object o) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter over withdrawItems. getItemViewType is not overridden, so RecyclerView reports type
     * 0 for every position and onCreateViewHolder takes the ITEM_VIEW branch for each row.
     */
    private class WithdrawAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_AD_CONTENT = 2;
        private static final int TYPE_AD_INSTALL = 3;
        private static final int TYPE_AD_UNIFIED = 4;
        private final int ITEM_VIEW = 0;
        private final int LOAD_VIEW = 1;


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == ITEM_VIEW) {
                View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.redeem_history_list, parent, false);
                return new WithdrawViewHolder(layoutView);
            } else if (viewType == TYPE_AD_CONTENT) {
                View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_content_list, parent, false);
                return new AdViewHolder(layoutView);
            } else if (viewType == TYPE_AD_INSTALL) {
                View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_app_install, parent, false);
                return new NativeAppInstallAdViewHolder(layoutView);
            } else if (viewType == TYPE_AD_UNIFIED) {
                View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false);
                return new UnifiedAdViewHolder(layoutView);
            } else {
                return null;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int listPosition) {

            // Binding chooses its path by the holder's class, not by the view type.
            if (holder instanceof WithdrawViewHolder) {
                WithdrawViewHolder viewHolder = (WithdrawViewHolder) holder;
                WithdrawItem.Withdraw wallet = (WithdrawItem.Withdraw) withdrawItems.get(listPosition);

                // Method "1" is a Paytm request (see PaymentActivity)
                String pay_type = wallet.getMethod().equals("1") ? "Paytm - " : "Paypal - ";

                viewHolder.tvTitle.setText(pay_type + wallet.getNumber());
                // Date and amount are shown exactly as WithdrawItem.Withdraw returns them, with no
                // formatting.
                viewHolder.tvDate.setText(wallet.getCreated_date());
                viewHolder.tvAmount.setText(wallet.getAmount());
            }

        }

        @Override
        public int getItemCount() {
            return withdrawItems.size();
        }

        private class WithdrawViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle, tvDate, tvAmount, amountpending;

            public WithdrawViewHolder(View itemView) {
                super(itemView);
                this.tvAmount = itemView.findViewById(R.id.tvAmount);
                this.tvDate = itemView.findViewById(R.id.tvDate);
                this.tvTitle = itemView.findViewById(R.id.tvTitle);
                this.amountpending = itemView.findViewById(R.id.amountpending);

            }
        }


        /**
         * Holds a {@link NativeContentAdView} with its asset views registered.
         */
        private class AdViewHolder extends RecyclerView.ViewHolder {
            NativeContentAdView nativeContentAdView;

            public AdViewHolder(View view) {
                super(view);
                // The ad_content_list layout's root must itself be a NativeContentAdView, because
                // the constructor casts the inflated view directly.
                nativeContentAdView = (NativeContentAdView) view;

                // Register the view used for each individual asset.
                nativeContentAdView.setHeadlineView(nativeContentAdView.findViewById(R.id.contentad_headline));
                nativeContentAdView.setImageView(nativeContentAdView.findViewById(R.id.contentad_image));
                nativeContentAdView.setBodyView(nativeContentAdView.findViewById(R.id.contentad_body));
                nativeContentAdView.setCallToActionView(nativeContentAdView.findViewById(R.id.contentad_call_to_action));
                nativeContentAdView.setLogoView(nativeContentAdView.findViewById(R.id.contentad_logo));
                nativeContentAdView.setAdvertiserView(nativeContentAdView.findViewById(R.id.contentad_advertiser));
            }
        }

        /**
         * Holds a {@link NativeAppInstallAdView} with its {@link MediaView} and asset views registered.
         */
        private class NativeAppInstallAdViewHolder extends RecyclerView.ViewHolder {
            NativeAppInstallAdView adView;

            public NativeAppInstallAdViewHolder(View view) {
                super(view);
                // The same direct cast applies here: the root of ad_app_install must be a
                // NativeAppInstallAdView.
                adView = (NativeAppInstallAdView) view;

                // The MediaView will display a video asset if one is present in the ad, and the
                // first image asset otherwise.
                MediaView mediaView = adView.findViewById(R.id.appinstall_media);

                // Register the view used for each individual asset.
                adView.setMediaView(mediaView);
                adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
                adView.setPriceView(adView.findViewById(R.id.appinstall_price));
                adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
                adView.setStoreView(adView.findViewById(R.id.appinstall_store));
            }
        }

        /**
         * Holds a {@link UnifiedNativeAdView}.
         */
        private class UnifiedAdViewHolder extends RecyclerView.ViewHolder {
            UnifiedNativeAdView unifiedNativeAdView;

            public UnifiedAdViewHolder(View view) {
                super(view);
                // The root of ad_unified must be a UnifiedNativeAdView; unlike the other holders,
                // this one registers no asset views.
                unifiedNativeAdView = (UnifiedNativeAdView) view;
            }
        }
    }
}
