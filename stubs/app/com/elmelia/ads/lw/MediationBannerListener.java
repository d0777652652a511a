/* Stand-in for the ad-mediation SDK's banner listener (com.elmelia.ads.lw core, not served). */
package com.elmelia.ads.lw;

import android.view.View;

public interface MediationBannerListener {
    void onBannerAdLoaded(Mediator mediator, View view);

    void onBannerAdFailed(Mediator mediator, View view, LVDOConstants.LVDOErrorCode errorCode);

    void onBannerAdClicked(Mediator mediator, View view);
}
