/*
 * Checks boyd, the screen shown after a wallpaper is set or downloaded, against the preferences it
 * reads. The tests change preferences and then start a new boyd to see the effect. Whether the
 * rate gate applies decides the picture, which of corona and absorption shows and where the close
 * button leads. Through honeymoon, the ad button leads to an interstitial, or after three ad
 * clicks it only finishes the screen.
 */
package com.zenvolia.wallpaper.macaronwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class ResultScreenTest extends AppCase {
    static int picture(boyd screen) {
        // Tells layouts apart by the drawable resource id the picture view was created from.
        return shadowOf(((ImageView) screen.findViewById(R.id.rate_5star_img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsItsPictureAndButtonsUnderTheRateGateAndOutsideIt() {
        startPicker();
        boyd plain = start(boyd.class);
        assertEquals(R.drawable.exile, picture(plain));
        assertEquals(View.VISIBLE, plain.findViewById(R.id.corona).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.absorption).getVisibility());

        // no ads this launch and more wallpapers set than the limit: only the store and the close button
        prefs().edit().putLong("bahubali", 0).putLong("vases", 3).apply();
        // With bahubali 0 and vases 3, corona hides, absorption shows and the close button moves
        // from the right edge to the centre; alfa is 1 after this one prompt.
        boyd prompt = start(boyd.class);
        assertEquals(R.drawable.exile, picture(prompt));
        assertEquals(View.GONE, prompt.findViewById(R.id.corona).getVisibility());
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.absorption).getVisibility());
        // getRules holds 0 for a rule that is off and RelativeLayout.TRUE for one that is on.
        int[] rules = ((RelativeLayout.LayoutParams) prompt.findViewById(R.id.close).getLayoutParams()).getRules();
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(1, prefs().getLong("alfa", 0));

        // after a gallery ad the gate is shut
        prefs().edit().putLong("settling", 1).apply();
        // settling 1 shuts the gate while bahubali 0 and vases 3 are still stored, bringing back
        // the ad button with the spears picture.
        boyd after = start(boyd.class);
        assertEquals(R.drawable.spears, picture(after));
        assertEquals(View.VISIBLE, after.findViewById(R.id.corona).getVisibility());
    }

    @Test
    public void storeButtonUnderTheGateOpensThisAppsStorePage() {
        startPicker();
        boyd screen = start(boyd.class);
        // Under the gate, close opens this package's store details page, brings revolving to 1 and
        // finishes the screen.
        screen.findViewById(R.id.close).performClick();

        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + screen.getPackageName(), store.getDataString());
        assertEquals(1, prefs().getLong("revolving", 0));
        assertTrue(screen.isFinishing());
    }

    /**
     * Starts a boyd outside the gate with the given publishes status and the "vases" and "chan"
     * counts, clicks close and returns what that started.
     */
    static Intent storeTarget(String status, long set, long downloaded) {
        prefs().edit().putLong("settling", 1).putString("publishes", status)
                .putLong("vases", set).putLong("chan", downloaded).apply();
        boyd screen = start(boyd.class);
        screen.findViewById(R.id.close).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void storeButtonOutsideTheGateOpensTheDeveloperPageOrShankhaByStatus() {
        startPicker();
        String developerPage = "https://play.google.com/store/apps/developer?id=Zenvolia";
        // With publisher, or with both and one download, close opens the developer page. With both
        // and no download it starts shankha, whose WebView loads the same page.
        assertEquals(developerPage, storeTarget("publisher", 1, 0).getDataString());
        assertEquals(developerPage, storeTarget("both", 1, 1).getDataString());

        Intent inApp = storeTarget("both", 1, 0);
        assertEquals(shankha.class.getName(), inApp.getComponent().getClassName());
        shankha page = start(shankha.class, inApp);
        // shankha's only view is the WebView set as its content, so it is the first child of the
        // content frame.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(developerPage, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void adButtonShowsTheAdAfterTheWaitScreenOrClosesTheScreen() throws Exception {
        startPicker();
        boyd screen = start(boyd.class);
        screen.findViewById(R.id.corona).performClick();

        ShadowActivity.IntentForResult wait = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(honeymoon.class.getName(), wait.intent.getComponent().getClassName());
        // The ad button asks the wait screen for 2000 ms, and no ad shows until the wait returns
        // OK.
        assertEquals(2000, wait.intent.getLongExtra("mauritania", 0));
        assertEquals(0, adsShown("admob", "macaron-interstitial"));
        shadowOf(screen).receiveResult(wait.intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, adsShown("admob", "macaron-interstitial"));

        // three ad clicks today: the button only closes the screen
        clickAd();
        clickAd();
        clickAd();
        // After three clicks today, a new boyd's ad button starts no wait screen and only
        // finishes.
        boyd later = start(boyd.class);
        later.findViewById(R.id.corona).performClick();
        assertNull(shadowOf(later).getNextStartedActivityForResult());
        assertTrue(later.isFinishing());
    }
}
