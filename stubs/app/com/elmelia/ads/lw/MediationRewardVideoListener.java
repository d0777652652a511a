/* Stand-in for the ad-mediation SDK's rewarded video listener (com.elmelia.ads.lw core, not served). */
package com.elmelia.ads.lw;

public interface MediationRewardVideoListener {
    void onRewardedVideoLoaded(Mediator mediator);

    void onRewardedVideoFailed(Mediator mediator, LVDOConstants.LVDOErrorCode errorCode);

    void onRewardedVideoShown(Mediator mediator);

    void onRewardedVideoCompleted(Mediator mediator);

    void onRewardedVideoDismissed(Mediator mediator);
}
