/* Stand-in for the ad-mediation SDK's Mediator base class (com.elmelia.ads.lw core, not served):
   the host fills the request and listener fields, then calls the load/show methods a mediator overrides. */
package com.elmelia.ads.lw;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class Mediator {
    protected Partner mPartner;
    protected Context mContext;
    protected LVDOAdRequest mLvdoAdRequest;
    protected MediationInterstitialListener mInterstitialListener;
    protected MediationRewardVideoListener mMediationRewardVideoListener;
    protected MediationBannerListener mBannerListener;
    private View mView;

    public Mediator(Partner partner, Context context) {
        mPartner = partner;
        mContext = context;
    }

    protected abstract void clear();

    protected abstract void init(Context context, List<Partner> partnerList);

    protected abstract boolean isGDPRReady();

    protected abstract void loadInterstitialAd();

    protected abstract void loadRewardedAd();

    protected abstract void pause();

    protected abstract void resume();

    protected abstract void showBannerAd();

    protected abstract void showInterstitialAd();

    protected abstract void showNativeAd();

    protected abstract void showPushdownAd();

    protected abstract void showRewardedAd();

    /** A banner or native ad is ready once its view has been saved. */
    protected boolean isAdReadyToShow() {
        return mView != null;
    }

    protected void fireMediatorImpressionEvent() {
    }

    protected int minSDKIntVersion() {
        return 1;
    }

    protected boolean isConcurrentRequestAllowed(String adFormat) {
        return false;
    }

    protected void saveView(View view) {
        mView = view;
    }

    protected View getView() {
        return mView;
    }
}
