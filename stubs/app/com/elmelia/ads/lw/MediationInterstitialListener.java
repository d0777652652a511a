/* Stand-in for the ad-mediation SDK's interstitial listener (com.elmelia.ads.lw core, not served). */
package com.elmelia.ads.lw;

public interface MediationInterstitialListener {
    void onInterstitialLoaded(Mediator mediator);

    void onInterstitialFailed(Mediator mediator, LVDOConstants.LVDOErrorCode errorCode);

    void onInterstitialShown(Mediator mediator);

    void onInterstitialDismissed(Mediator mediator);
}
