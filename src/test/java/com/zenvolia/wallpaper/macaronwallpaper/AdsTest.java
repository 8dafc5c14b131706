/*
 * Drives the dover picker's gallery and the AdManager static calls to check when an interstitial
 * is started. Each gallery ad first starts honeymoon for a result, with a wait in its "mauritania"
 * extra, and the ad is shown only once honeymoon returns OK; each show is counted from the "ads"
 * log tag. The stored "presently" and "bahubali" values, read through prefs() after the picker
 * starts, set how many thumbnails pass between ads and how many ads one launch allows.
 */
package com.zenvolia.wallpaper.macaronwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Gallery;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class AdsTest extends AppCase {
    /** Shows the next "presently" thumbnails; what they started, if anything. */
    static ShadowActivity.IntentForResult browse(dover activity) {
        Gallery gallery = activity.findViewById(R.id.fierce);
        // Zeroing counter before counting getView calls makes the loop start afresh. For example,
        // with presently 4, calls one to three must start nothing and the fourth must start the
        // wait screen.
        activity.counter = 0;
        for (long view = 1; view < prefs().getLong("presently", 0); view++) {
            gallery.getAdapter().getView(0, null, gallery);
        }
        // Checking that nothing was started before the last call proves the ad comes on the
        // presently-th thumbnail and not earlier.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        gallery.getAdapter().getView(0, null, gallery);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void galleryLaunchesAnAdAfterTheFirstDurationUpToTheCap() {
        dover activity = startPicker();
        long cap = prefs().getLong("bahubali", 0);
        // Each round hands an OK result back from the wait screen. That must log exactly one more
        // show and raise the stored "snap" count to the round number.
        for (int ad = 1; ad <= cap; ad++) {
            ShadowActivity.IntentForResult wait = browse(activity);
            assertEquals(honeymoon.class.getName(), wait.intent.getComponent().getClassName());
            // The gallery asks the wait screen for 3000 ms, while the result screen's ad button
            // asks for 2000 ms.
            assertEquals(3000, wait.intent.getLongExtra("mauritania", 0));
            shadowOf(activity).receiveResult(wait.intent, Activity.RESULT_OK, new Intent());
            assertEquals(ad, adsShown("admob", "macaron-interstitial"));
            assertEquals(ad, prefs().getLong("snap", 0));
            picker.pause().resume();
        }
        // Once bahubali ads have been shown, a further run of thumbnails starts nothing.
        assertNull(browse(activity));
    }

    @Test
    public void galleryLaunchesNoAdOnceTheStoresRatePageWasOpened() {
        dover activity = startPicker();
        boyd screen = start(boyd.class);
        screen.findViewById(R.id.close).performClick();
        // Opening the store page from boyd's close button is enough to keep the gallery from
        // starting any later ad.
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        assertNull(browse(activity));
    }

    @Test
    public void eachNetworkLoadsAndShowsAndThreeClicksADayStopTheAds() throws Exception {
        dover activity = startPicker();
        for (String network : new String[] {"admob", "facebook", "ironsource"}) {
            AdManager.resetAdCount();
            // Each network is picked by its name before loading. A loaded ad launched with
            // launchAd(0) must log exactly one show for its own unit.
            AdManager.setAdType(network);
            AdManager.loadAd("unit-" + network, activity);
            assertTrue(network, AdManager.isAdLoaded());
            AdManager.launchAd(0);
            assertEquals(network, 1, adsShown(network, "unit-" + network));
        }

        AdManager.setAdType("admob");
        AdManager.loadAd("macaron-interstitial", activity);
        // Three clicks reported through clickAd bring getClickCount to 3, after which browsing
        // starts no ad at all.
        clickAd();
        clickAd();
        clickAd();
        assertEquals(3, AdManager.getClickCount(activity));
        assertNull(browse(activity));
    }

    @Test
    public void leavingTheScreenReleasesTheIronSourceAdWithoutShowingIt() {
        dover activity = startPicker();
        AdManager.resetAdCount();
        AdManager.setAdType("ironsource");
        AdManager.loadAd("unit-ironsource", activity);
        // Pausing, stopping and destroying the picker while the loaded ad waits must not show it.
        picker.pause().stop().destroy();
        assertEquals(0, adsShown("ironsource", "unit-ironsource"));
    }
}
