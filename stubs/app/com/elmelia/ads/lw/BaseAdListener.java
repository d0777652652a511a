/* Stand-in for the ad-mediation SDK's BaseAdListener (com.elmelia.ads.lw core, not served): relays a
   mediator's native ad events to the host's banner listener, when one is set. */
package com.elmelia.ads.lw;

import android.view.View;

public class BaseAdListener {
    protected Mediator mMediator;
    protected Partner mPartner;
    private final MediationBannerListener mBannerListener;

    public BaseAdListener(Mediator mediator, Partner partner, MediationBannerListener listener) {
        mMediator = mediator;
        mPartner = partner;
        mBannerListener = listener;
    }

    protected void onNativeAdClicked(View view) {
        if (mBannerListener != null)
            mBannerListener.onBannerAdClicked(mMediator, view);
    }

    protected void onNativeAdFailed(View view, LVDOConstants.LVDOErrorCode errorCode) {
        if (mBannerListener != null)
            mBannerListener.onBannerAdFailed(mMediator, view, errorCode);
    }
}
