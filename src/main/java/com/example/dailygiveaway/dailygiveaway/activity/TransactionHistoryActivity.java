/*
 * Shows the user's coin transaction history in a RecyclerView and saves the latest coin balance,
 * with a banner ad shown under the list. On create, and again on each swipe-to-refresh, two
 * AddShow.handleCall requests run. The history reply replaces the contents of coinHistoryList and
 * notifies CoinHistoryAdapter. The balance reply is written into StoreUserData under
 * Constant.USER_BALANCE. coinHistoryList is the one backing list shared by the activity and the
 * adapter, and the adapter picks a row layout from the runtime type of each element.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.CoinHistoryItem;
import add.Native.com.admodule.models.TotalCoinsItem;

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

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityTransactionHistoryBinding;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactionHistoryActivity extends AppCompatActivity {

    ActivityTransactionHistoryBinding binding;
    CoinHistoryAdapter coinHistoryAdapter;
    StoreUserData storeUserData;

    private List<Object> withdrawItems = new ArrayList<>();
    private Context context;
    private int index = 2;
    private int offset = 4;
    /**
     * Backing list that CoinHistoryAdapter reads directly for the count, the view type and the row
     * data. It holds Object so history records and native ad objects can share one list. It is
     * cleared in initView and replaced wholesale only when a history reply has status "1".
     */
    private List<Object> coinHistoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView inflates the layout and returns the generated binding,
        // and every view reference here goes through that binding, so this must run before
        // initView.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_transaction_history);
        context = this;

        // Constant.closeIfVPN is called here and again in onResume, so the check runs at start and
        // each time the activity returns to the foreground.
        Constant.closeIfVPN(this);

        // initView starts both requests, so storeUserData must exist first. coinHistoryAdapter must
        // also be set before loadData's onLoaded runs, because that callback calls
        // notifyDataSetChanged on it.
        storeUserData = new StoreUserData(context);
        initView();
        coinHistoryAdapter = new CoinHistoryAdapter();
        binding.rvNewsList.setAdapter(coinHistoryAdapter);

        // Facebook banner whose placement id is read from StoreUserData under
        // Constant.FB_BANNER_ID and which is built with the application context. Every listener
        // callback is empty, so a failed load simply leaves the container empty.
        AdView adView=new AdView(getApplicationContext(),storeUserData.getString(Constant.FB_BANNER_ID), AdSize.BANNER_HEIGHT_50);
        binding.adView.addView(adView);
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

        // The toolbar back control behaves like the system back button.
        binding.back.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void initView() {
        // Vertical list with a divider line drawn between rows.
        binding.rvNewsList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvNewsList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.measure(binding.swipeRefreshLayout.getMeasuredWidth(), binding.swipeRefreshLayout.getMeasuredHeight());
            // A pull refreshes both the history and the balance. Only loadData's callbacks turn
            // the spinner off, in both onLoaded and onFailed, so the outcome of the balance
            // request never affects it.
            binding.swipeRefreshLayout.setRefreshing(true);
            loadData();
            callbalanceapi();
        });
        // The first load starts without the spinner; the list stays empty until a history reply
        // with status "1" arrives.
        coinHistoryList.clear();
        loadData();
        callbalanceapi();

    }

    @Override
    protected void onResume() {
        super.onResume();
        Constant.closeIfVPN(this);
    }

    private void loadData() {
        try {

            // Request code 10003 with an empty parameter map; the object handed to onLoaded is
            // cast to CoinHistoryItem.
            new AddShow().handleCall(this, 10003, new HashMap<>(), new ErrorListner() {
                @Override
                public void onLoaded(Object object) {
                    // The spinner stops on every history reply, whatever its status.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    CoinHistoryItem item = (CoinHistoryItem) object;
                    // Any status other than "1" keeps the rows already shown. Clearing before
                    // addAll makes a refresh replace the list rather than append to it, so pulling
                    // twice does not duplicate rows.
                    if (item.getStatus().equals("1")) {
                        coinHistoryList.clear();
                        coinHistoryList.addAll(item.getData());
                        coinHistoryAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailed(Object object) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

            }, true);
        } catch (Exception e) {
            // Exceptions thrown by handleCall are printed and swallowed, and the screen keeps
            // whatever list it already shows.
            e.printStackTrace();
        }
    }

    private void callbalanceapi() {
        HashMap<String, String> map = new HashMap<>();
        // Request code 10004 with an empty map; the reply is cast to TotalCoinsItem and its data
        // is saved as text, for example a data value of 250 is stored as "250" under
        // Constant.USER_BALANCE. A failure leaves the stored value unchanged, and this screen does
        // not display it.
        new AddShow().handleCall(this, 10004, map, new ErrorListner() {
            @Override
            public void onLoaded(Object object) {
                TotalCoinsItem item = (TotalCoinsItem) object;
                storeUserData.setString(Constant.USER_BALANCE, String.valueOf(item.getData()));
            }

            @Override
            public void onFailed(Object object) {
            }

        }, true);
    }

    /**
     * Adapter over coinHistoryList. getItemViewType chooses a type for each element and
     * onCreateViewHolder inflates the matching layout. Only history rows get data in
     * onBindViewHolder; the ad holders only register their asset views in their constructors.
     */
    private class CoinHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder; each value
         * must stay distinct.
         */
        private final int ITEM_VIEW = 0;
        private final int LOAD_VIEW = 1;
        private static final int TYPE_AD_CONTENT = 2;
        private static final int TYPE_AD_INSTALL = 3;
        private static final int TYPE_AD_UNIFIED = 4;
        private static final int TYPE_BANNER = 5;
        private static final int TYPE_FB_NATIVE = 6;

        private CoinHistoryAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;

            // History records use transaction_list_adapter_row; the other branches each inflate
            // one native ad layout.
            if (viewType == ITEM_VIEW) {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.transaction_list_adapter_row, parent, false);
                return new CoinHistoryViewHolder(itemView);
            } else if (viewType == TYPE_AD_CONTENT) {
                View contentLayoutView =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_content_list, parent, false);
                return new AdViewHolder(contentLayoutView);
            } else if (viewType == TYPE_AD_INSTALL) {
                View appInstallLayoutView =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_app_install, parent, false);
                return new NativeAppInstallAdViewHolder(appInstallLayoutView);
            } else if (viewType == TYPE_AD_UNIFIED) {
                View unifiedAdLayoutView =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false);
                return new UnifiedAdViewHolder(unifiedAdLayoutView);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            try {
                // Ad holders are created but get no ad data here; only history rows are filled in.
                if (holder instanceof CoinHistoryViewHolder) {
                    CoinHistoryViewHolder viewHolder = (CoinHistoryViewHolder) holder;

                    // position indexes coinHistoryList directly. The cast holds because
                    // getItemViewType returns ITEM_VIEW only for DataBean entries, and only that
                    // type yields a CoinHistoryViewHolder.
                    final CoinHistoryItem.DataBean gift = (CoinHistoryItem.DataBean) coinHistoryList.get(position);

                    viewHolder.tvTitle.setText(gift.getTitle());
                    viewHolder.tvDate.setText(gift.getCreatedDate());

                    viewHolder.tvAmount.setText(gift.getAmount());


                }
            } catch (Exception e) {
                // A binding error is printed, and the recycled row keeps the text it already
                // showed.
                e.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            return coinHistoryList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each element maps to the first check it passes. For example, a DataBean gives 0
            // (ITEM_VIEW) and a NativeContentAd gives 2 (TYPE_AD_CONTENT).
            if (coinHistoryList.get(position) instanceof CoinHistoryItem.DataBean) {
                return ITEM_VIEW;
            } else if (coinHistoryList.get(position) instanceof NativeAppInstallAd) {
                return TYPE_AD_INSTALL;
            } else if (coinHistoryList.get(position) instanceof NativeContentAd) {
                return TYPE_AD_CONTENT;
            } else if (coinHistoryList.get(position) instanceof UnifiedNativeAd) {
                return TYPE_AD_UNIFIED;
            } else {
                return -1;
            }
        }

        /**
         * Looks up the three TextViews once when the holder is created, so binding a row needs no
         * findViewById calls.
         */
        private class CoinHistoryViewHolder extends RecyclerView.ViewHolder {

            TextView tvDate;
            TextView tvTitle;
            TextView tvAmount;

            CoinHistoryViewHolder(View view) {
                super(view);
                tvDate = view.findViewById(R.id.tvDate);
                tvTitle = view.findViewById(R.id.tvTitle);
                tvAmount = view.findViewById(R.id.tvAmount);
            }
        }

        private class NativeAppInstallAdViewHolder extends RecyclerView.ViewHolder {
            NativeAppInstallAdView adView;

            NativeAppInstallAdViewHolder(View view) {
                super(view);
                // The root of ad_app_install must itself be a NativeAppInstallAdView, because the
                // inflated view is cast directly.
                adView = (NativeAppInstallAdView) view;

                // The MediaView will display a video asset if one is present in the ad, and the
                // first image asset otherwise.
                MediaView mediaView = adView.findViewById(R.id.appinstall_media);
                adView.setMediaView(mediaView);

                // Register the view used for each individual asset.
                adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
                adView.setPriceView(adView.findViewById(R.id.appinstall_price));
                adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
                adView.setStoreView(adView.findViewById(R.id.appinstall_store));
            }
        }

        private class UnifiedAdViewHolder extends RecyclerView.ViewHolder {
            UnifiedNativeAdView unifiedNativeAdView;

            UnifiedAdViewHolder(View view) {
                super(view);
                // The unified holder only casts the root view; it registers no asset views.
                unifiedNativeAdView = (UnifiedNativeAdView) view;
            }
        }

        private class AdViewHolder extends RecyclerView.ViewHolder {
            NativeContentAdView nativeContentAdView;

            AdViewHolder(View view) {
                super(view);
                // The root of ad_content_list must itself be a NativeContentAdView, because the
                // inflated view is cast directly.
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
    }
}
