/*
 * Shows participants and native banner ads mixed in one RecyclerView list. getItemViewType checks
 * each element's runtime type, and onCreateViewHolder uses that type to pick the layout and
 * holder. onBindViewHolder then either fills a participant row or hands the NativeBannerAd to
 * inflateAd. Participant rows share lifafa_user_list_layout with LifafaUserAdapter but hide its
 * amount views. Ad rows rebuild their whole content on every bind, because a recycled AdViewHolder
 * still holds the views of whatever ad it showed last.
 */
package com.example.dailygiveaway.dailygiveaway.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.databinding.FbBannerNativeViewBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.LifafaUserListLayoutBinding;
import com.example.dailygiveaway.dailygiveaway.pojo.GiveawayPojo;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists giveaway participants (name, email). The list may also hold native banner ads, which get
 * their own row type.
 */
public class GiveawayParticipateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder, so a new kind
     * needs a branch in both and in onBindViewHolder.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;

    Context context;
    /**
     * Holds ParticipateBean and NativeBannerAd elements; any other element type fails the
     * ParticipateBean cast in onBindViewHolder.
     */
    ArrayList<Object> arrayList;

    public GiveawayParticipateAdapter(Context context, ArrayList<Object> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list of participant, ad, participant yields types 0, 1, 0, so ad holders
        // are reused only at ad positions.
        return arrayList.get(position) instanceof NativeBannerAd ? TYPE_AD : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fb_banner_native_view, parent, false);
            return new AdViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lifafa_user_list_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatching on the holder class matches getItemViewType, because onCreateViewHolder
        // builds an AdViewHolder only for TYPE_AD.
        if (holder instanceof AdViewHolder) {
            inflateAd((NativeBannerAd) arrayList.get(position), ((AdViewHolder) holder).binding);
            return;
        }
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        GiveawayPojo.DataBean.ParticipateBean participateBean = (GiveawayPojo.DataBean.ParticipateBean) arrayList.get(position);
        itemHolder.binding.txtName.setText(participateBean.getName());
        itemHolder.binding.txtEmail.setText(participateBean.getEmail());
        // Participant rows carry no amount, so both amount views are set GONE and give up their
        // space.
        itemHolder.binding.amountpending.setVisibility(View.GONE);
        itemHolder.binding.tvAmount.setVisibility(View.GONE);
    }

    private void inflateAd(NativeBannerAd nativeBannerAd, FbBannerNativeViewBinding binding) {
        // Detaches this ad from any view it was registered with before, so it can be registered on
        // the layout inflated below.
        nativeBannerAd.unregisterView();
        // A recycled container still holds the previous ad layout; clearing it keeps exactly one
        // ad layout per row.
        binding.nativeBannerAdContainer.removeAllViews();
        LinearLayout adView = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.fb_native_banner_ad, binding.nativeBannerAdContainer, false);
        binding.nativeBannerAdContainer.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The options view is built against the outer container. It is placed first in the
        // ad-choices slot after that slot is cleared of whatever an earlier bind left there.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, binding.nativeBannerAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space reserved when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the call-to-action button is listed as clickable. The icon view is passed
        // separately so the ad can fill it.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LifafaUserListLayoutBinding binding;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        FbBannerNativeViewBinding binding;

        public AdViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
