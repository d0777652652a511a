/* Stand-in for the ad-mediation SDK's RewardedAdListener (com.elmelia.ads.lw core, not served). */
package com.elmelia.ads.lw;

public interface RewardedAdListener {
    void onRewardedVideoLoaded(LVDORewardedAd lvdoRewardedAd);

    void onRewardedVideoFailed(LVDORewardedAd lvdoRewardedAd, LVDOConstants.LVDOErrorCode lvdoErrorCode);

    void onRewardedVideoShown(LVDORewardedAd lvdoRewardedAd);

    void onRewardedVideoShownError(LVDORewardedAd lvdoRewardedAd, LVDOConstants.LVDOErrorCode lvdoErrorCode);

    void onRewardedVideoDismissed(LVDORewardedAd lvdoRewardedAd);

    void onRewardedVideoCompleted(LVDORewardedAd lvdoRewardedAd);
}
