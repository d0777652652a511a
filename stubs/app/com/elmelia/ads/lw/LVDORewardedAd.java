/* Stand-in for the ad-mediation SDK's LVDORewardedAd (com.elmelia.ads.lw core, not served): runs a
   rewarded ad through the project's mediators as the SDK would, AdColony first, AppLovin next, then
   NO_FILL; the ad unit id serves as each network's id. Callbacks reach the listener on the main looper. */
package com.elmelia.ads.lw;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class LVDORewardedAd {
    private final Activity mActivity;
    private final String mAdUnitId;
    private final RewardedAdListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LVDOAdRequest mAdRequest;
    private int mNextPartner;
    private Mediator mLoading;
    private Mediator mFilled;

    private final MediationRewardVideoListener mMediatorListener = new MediationRewardVideoListener() {
        @Override
        public void onRewardedVideoLoaded(Mediator mediator) {
            mFilled = mediator;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onRewardedVideoLoaded(LVDORewardedAd.this);
                }
            });
        }

        @Override
        public void onRewardedVideoFailed(Mediator mediator, final LVDOConstants.LVDOErrorCode errorCode) {
            if (mediator == mFilled) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.onRewardedVideoShownError(LVDORewardedAd.this, errorCode);
                    }
                });
            } else if (mediator == mLoading) {
                loadNextPartner();
            }
        }

        @Override
        public void onRewardedVideoShown(Mediator mediator) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onRewardedVideoShown(LVDORewardedAd.this);
                }
            });
        }

        @Override
        public void onRewardedVideoCompleted(Mediator mediator) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onRewardedVideoCompleted(LVDORewardedAd.this);
                }
            });
        }

        @Override
        public void onRewardedVideoDismissed(Mediator mediator) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onRewardedVideoDismissed(LVDORewardedAd.this);
                }
            });
        }
    };

    public LVDORewardedAd(Activity activity, String adUnitId, RewardedAdListener listener) {
        mActivity = activity;
        mAdUnitId = adUnitId;
        mListener = listener;
    }

    public void loadAd(LVDOAdRequest adRequest) {
        mAdRequest = adRequest;
        mNextPartner = 0;
        mFilled = null;
        loadNextPartner();
    }

    private void loadNextPartner() {
        if (mNextPartner == 0) {
            mLoading = new AdColonyMediator(new Partner("rewardvideo", mAdUnitId, mAdUnitId, null, null, "adcolony"), mActivity);
        } else if (mNextPartner == 1) {
            mLoading = new AppLovinMediator(new Partner("rewardvideo", null, null, mAdUnitId, null, "applovin"), mActivity);
        } else {
            mLoading = null;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onRewardedVideoFailed(LVDORewardedAd.this, LVDOConstants.LVDOErrorCode.NO_FILL);
                }
            });
            return;
        }
        mNextPartner++;
        mLoading.mLvdoAdRequest = mAdRequest;
        mLoading.mMediationRewardVideoListener = mMediatorListener;
        mLoading.loadRewardedAd();
    }

    public boolean isReady() {
        return mFilled != null && mFilled.isAdReadyToShow();
    }

    /** The user, custom data and reward name/amount are for server-side reward checks, which no network here makes. */
    public void showRewardAd(String userId, String customData, String rewardName, String rewardAmount) {
        mFilled.showRewardedAd();
    }
}
