/*
 * Drives AdColonyMediator and AppLovinMediator through the listener fields the host sets. Every
 * callback is recorded as a string in Events, and each test compares the recorded sequence. setUp
 * builds an activity and clears the AdColony interstitial and rewarded slots, which are shared by
 * all AdColonyMediator instances, so no test inherits a loaded ad. Shown ads appear as alert
 * dialogs that closeAd dismisses with the positive button. Each load or show is followed by idle()
 * before checking, because results arrive asynchronously.
 */
package com.elmelia.ads.lw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.example.dailygiveaway.dailygiveaway.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** AdColonyMediator and AppLovinMediator driven as the mediation host drives them. */
@RunWith(RobolectricTestRunner.class)
public class MediatorsTest {
    private Activity activity;
    /**
     * JUnit builds a fresh test object per method, so this list starts empty in every test.
     */
    private final Events events = new Events();

    /** Records what a mediator reports to the host. */
    static class Events extends ArrayList<String> implements MediationInterstitialListener,
            MediationRewardVideoListener, MediationBannerListener {
        /**
         * Holds the view from the latest onBannerAdLoaded, so tests can inspect the view a
         * mediator delivered.
         */
        View bannerView;

        /**
         * Interstitial and rewarded callbacks record the same words, so one expected sequence
         * reads the same for either ad type.
         */
        public void onInterstitialLoaded(Mediator m) { add("loaded"); }
        public void onInterstitialFailed(Mediator m, LVDOConstants.LVDOErrorCode c) { add("failed " + c); }
        public void onInterstitialShown(Mediator m) { add("shown"); }
        public void onInterstitialDismissed(Mediator m) { add("dismissed"); }
        public void onRewardedVideoLoaded(Mediator m) { add("loaded"); }
        public void onRewardedVideoFailed(Mediator m, LVDOConstants.LVDOErrorCode c) { add("failed " + c); }
        public void onRewardedVideoShown(Mediator m) { add("shown"); }
        public void onRewardedVideoCompleted(Mediator m) { add("completed"); }
        public void onRewardedVideoDismissed(Mediator m) { add("dismissed"); }
        public void onBannerAdLoaded(Mediator m, View v) { bannerView = v; add("banner loaded"); }
        /**
         * Both banner failure and native failure land here, which is why native errors show up as
         * "banner failed ...".
         */
        public void onBannerAdFailed(Mediator m, View v, LVDOConstants.LVDOErrorCode c) { add("banner failed " + c); }
        public void onBannerAdClicked(Mediator m, View v) { add("banner clicked"); }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing through a fresh mediator works only because the slots are shared; false clears
        // the interstitial slot and true the rewarded one.
        AdColonyMediator reset = adColony("interstitial");
        reset.setInterstitialAdInstance(null, false);
        reset.setInterstitialAdInstance(null, true);
    }

    private AdColonyMediator adColony(String type) {
        // Partner arguments are positional: AdColony partners get a zone and an app id with a null
        // SDK key and placement, while appLovin below fills the SDK key, placement and name
        // instead.
        AdColonyMediator mediator = new AdColonyMediator(new Partner(type, "zone-" + type, "app-id", null, null, "adcolony"), activity);
        // All three listener fields point at one Events list, so callbacks from every ad kind are
        // recorded in a single ordered sequence.
        mediator.mInterstitialListener = events;
        mediator.mMediationRewardVideoListener = events;
        mediator.mBannerListener = events;
        return mediator;
    }

    private AppLovinMediator appLovin(String type, String placement, String name) {
        return appLovin(activity, "sdk-key", type, placement, name);
    }

    private AppLovinMediator appLovin(Activity screen, String sdkKey, String type, String placement, String name) {
        // Taking the screen and SDK key as parameters lets tests build a second partner, or the
        // same partner on another activity.
        AppLovinMediator mediator = new AppLovinMediator(new Partner(type, null, null, sdkKey, placement, name), screen);
        mediator.mInterstitialListener = events;
        mediator.mMediationRewardVideoListener = events;
        mediator.mBannerListener = events;
        return mediator;
    }

    private void idle() {
        TestSupport.idleFor(10);
    }

    /**
     * Fails if no ad dialog is showing, then presses the positive button and idles so the
     * dismissal callback is recorded before the caller checks events.
     */
    private void closeAd() {
        AlertDialog ad = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void adColonyPrefetchesInInitAndShowsInterstitialFromCache() {
        AdColonyMediator interstitial = adColony("interstitial");
        AdColonyMediator rewarded = adColony("rewardvideo");
        // Passing both partners to init prefetches both ads, with no load call needed.
        interstitial.init(activity, Arrays.asList(interstitial.mPartner, rewarded.mPartner));
        idle();
        assertTrue(interstitial.isAdReadyToShow());
        assertTrue(rewarded.isAdReadyToShow());

        // After both slots are emptied, an init with only the interstitial partner refills only
        // that slot, so the rewarded mediator reads as not ready.
        interstitial.setInterstitialAdInstance(null, false);
        interstitial.setInterstitialAdInstance(null, true);
        interstitial.init(activity, Collections.singletonList(interstitial.mPartner));
        idle();
        assertTrue(interstitial.isAdReadyToShow());
        assertFalse(rewarded.isAdReadyToShow());

        // The prefetched ad is served at once from the cache, then shown and closed.
        interstitial.loadInterstitialAd();
        // No idle() is needed here, because the cached ad reports loaded during the call.
        assertEquals(Collections.singletonList("loaded"), events);
        interstitial.showInterstitialAd();
        idle();
        closeAd();
        assertEquals(Arrays.asList("loaded", "shown", "dismissed"), events);
    }

    /**
     * Traced events: the load gives "loaded"; the show after expiry gives AD_EXPIRED; the show
     * after clearing gives INTERNAL_ERROR; the rewarded load gives "loaded"; its show after
     * clearing gives INTERNAL_ERROR; banner and native each give INVALID_REQUEST.
     */
    @Test
    public void adColonyFailures() {
        AdColonyMediator interstitial = adColony("interstitial");
        interstitial.loadInterstitialAd();
        idle();
        // Sixty-one minutes of idle time is enough for the loaded ad to count as expired, so
        // readiness turns false and the next show fails with AD_EXPIRED.
        TestSupport.idleFor(61 * 60 * 1000);
        assertFalse(interstitial.isAdReadyToShow());
        interstitial.showInterstitialAd();
        // With the slot empty, showing fails with INTERNAL_ERROR rather than an expiry.
        interstitial.setInterstitialAdInstance(null, false);
        interstitial.showInterstitialAd();

        AdColonyMediator rewarded = adColony("rewardvideo");
        rewarded.loadRewardedAd();
        idle();
        // Passing true empties only the rewarded slot, so showRewardedAd finds nothing to play.
        rewarded.setInterstitialAdInstance(null, true);
        rewarded.showRewardedAd();

        // The AdColony mediator refuses banner and native requests, and each is answered on the
        // banner listener with INVALID_REQUEST.
        interstitial.showBannerAd();
        interstitial.showNativeAd();
        assertEquals(Arrays.asList("loaded", "failed AD_EXPIRED", "failed INTERNAL_ERROR",
                "loaded", "failed INTERNAL_ERROR", "banner failed INVALID_REQUEST", "banner failed INVALID_REQUEST"), events);
    }

    @Test
    public void appLovinInterstitialAndRewardedShowAndClose() {
        AppLovinMediator interstitial = appLovin("interstitial", "z1", "applovin-interstitial");
        interstitial.loadInterstitialAd();
        idle();
        assertTrue(interstitial.isAdReadyToShow());
        interstitial.showInterstitialAd();
        idle();
        closeAd();
        assertEquals(Arrays.asList("loaded", "shown", "dismissed"), events);

        events.clear();
        // The rewarded partner has a null placement and still loads.
        AppLovinMediator rewarded = appLovin("rewardvideo", null, "applovin-rewarded");
        rewarded.loadRewardedAd();
        idle();
        assertTrue(rewarded.isAdReadyToShow());
        rewarded.showRewardedAd();
        idle();
        closeAd();
        // Only the rewarded flow reports "completed", and it comes between "shown" and
        // "dismissed".
        assertEquals(Arrays.asList("loaded", "shown", "completed", "dismissed"), events);
        // Showing uses up the loaded ad, so the mediator is no longer ready after the close.
        assertFalse(rewarded.isAdReadyToShow());
    }

    @Test
    public void appLovinFullScreenAdsStayWithTheirPartnerAndScreen() {
        // A partner with another SDK key loads and shows its own ad, leaving the first one's ready.
        for (String type : new String[]{"interstitial", "rewardvideo"}) {
            AppLovinMediator first = appLovin(type, "z1", "applovin-" + type);
            AppLovinMediator other = appLovin(activity, "other-key", type, "z2", "other-" + type);
            for (AppLovinMediator mediator : Arrays.asList(first, other)) {
                if (type.equals("interstitial")) mediator.loadInterstitialAd(); else mediator.loadRewardedAd();
                idle();
            }
            if (type.equals("interstitial")) other.showInterstitialAd(); else other.showRewardedAd();
            idle();
            closeAd();
            assertTrue(type, first.isAdReadyToShow());
        }

        // The same partner on a new screen shows its interstitial there.
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        AppLovinMediator again = appLovin(next, "sdk-key", "interstitial", "z1", "applovin-interstitial");
        again.loadInterstitialAd();
        idle();
        again.showInterstitialAd();
        // The dialog's context may be wrapped, for example by a theme wrapper, so base contexts
        // are unwrapped until the Activity is reached.
        Context shownOn = ShadowAlertDialog.getLatestAlertDialog().getContext();
        // The loop ends only if the chain reaches an Activity; a context that is neither would
        // fail the cast.
        while (!(shownOn instanceof Activity)) {
            shownOn = ((ContextWrapper) shownOn).getBaseContext();
        }
        // The ad must appear on the activity given to the newest mediator, not the one from setUp.
        assertSame(next, shownOn);
    }

    @Test
    public void appLovinNativeBannerIsFilledCachedClickedAndTracked() {
        // The "inview" type makes showNativeAd load a native ad and hand back a filled view
        // through onBannerAdLoaded.
        AppLovinMediator first = appLovin("inview", "native-zone", "applovin-native");
        first.showNativeAd();
        idle();
        assertEquals(Collections.singletonList("banner loaded"), events);
        View view = events.bannerView;
        // The delivered view is also registered in LVDOBannerPartnerHelper under the partner name,
        // which is what the cached second request relies on.
        assertSame(view, LVDOBannerPartnerHelper.get("applovin-native"));
        assertEquals(first.getNativeAd().getTitle(), ((TextView) view.findViewById(com.elmelia.ads.lw.applovin.R.id.adTitle)).getText().toString());
        assertNotNull(((ImageView) view.findViewById(com.elmelia.ads.lw.applovin.R.id.adRating)).getDrawable());

        // A second request is served from the cache; a click on it reaches the host and opens the target.
        AppLovinMediator second = appLovin("inview", "native-zone", "applovin-native");
        // No idle() follows, yet "banner loaded" is already recorded, which shows that the
        // same-named partner is answered from the cache with the same view and native ad.
        second.showNativeAd();
        assertEquals(Arrays.asList("banner loaded", "banner loaded"), events);
        assertSame(view, events.bannerView);
        view.findViewById(com.elmelia.ads.lw.applovin.R.id.mediaView).performClick();
        // Index 2 is the first event after the two loads.
        assertEquals("banner clicked", events.get(2));
        Intent click = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, click.getAction());
        assertSame(first.getNativeAd(), second.getNativeAd());

        // Another partner's native ad leaves this partner's view with its own ad.
        AppLovinMediator otherPartner = appLovin("inview", "native-zone", "other-native");
        // A differently named partner gets its own native ad, and the first partner's cached ad
        // stays the one served to "applovin-native".
        otherPartner.showNativeAd();
        idle();
        assertNotSame(first.getNativeAd(), otherPartner.getNativeAd());
        assertSame(first.getNativeAd(), second.getNativeAd());

        // The impression postback fires for the native ad.
        second.fireMediatorImpressionEvent();
        idle();
        // The success log line carries the native ad's impression tracking URL, and the check
        // scans all logs under the AppLovinMediator tag.
        String success = "onPostbackSuccess url : " + first.getNativeAd().getImpressionTrackingUrl();
        assertTrue(ShadowLog.getLogsForTag("AppLovinMediator").stream().anyMatch(log -> log.msg.equals(success)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void appLovinPlacementsAndNativeErrorCodes() throws Exception {
        // getPlacements is private, so it is reached by reflection.
        Method placements = AppLovinMediator.class.getDeclaredMethod("getPlacements");
        placements.setAccessible(true);
        // A placement string is split on commas and whitespace alike, so "z1, z2 z3" gives three
        // zones; a string in JSON array form gives null.
        assertEquals(Arrays.asList("z1", "z2", "z3"), placements.invoke(appLovin("interstitial", "z1, z2 z3", "p")));
        assertNull(placements.invoke(appLovin("interstitial", "[\"z1\"]", "p")));

        AppLovinMediator mediator = appLovin("inview", null, "applovin-errors");
        // Building the listener directly skips loading, so failure callbacks can be fired by hand
        // with chosen codes.
        ApplovinNativeAdListener listener = new ApplovinNativeAdListener(mediator, mediator.mPartner, events, AppLovinSdk.getInstance("sdk-key", new AppLovinSdkSettings(), activity), activity);
        // As asserted below, the codes map in order to NO_FILL, NETWORK_ERROR, INVALID_REQUEST and
        // INTERNAL_ERROR, each reported as a banner failure.
        for (int code : new int[]{204, -103, -900, -1}) {
            listener.onNativeAdsFailedToLoad(code);
        }
        // Rendering that throws (here: no view inflated yet) reports a failure too.
        listener.onNativeAdVideoPreceached(null);
        idle();
        assertEquals(Arrays.asList("banner failed NO_FILL", "banner failed NETWORK_ERROR",
                "banner failed INVALID_REQUEST", "banner failed INTERNAL_ERROR", "banner failed INTERNAL_ERROR"), events);
    }
}
