package com.zenvolia.wallpaper.macaronwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

/** What the tests share: a database file of their own, the app's preferences, and the ads' traces. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    ActivityController<dover> picker;

    @Before
    public void useOwnDatabase() {
        System.setProperty("firebase.database.file", folder.getRoot() + "/database.json");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    dover startPicker() {
        picker = Robolectric.buildActivity(dover.class).setup();
        idle();
        return picker.get();
    }

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getString(R.string.rooted), Context.MODE_PRIVATE);
    }

    /** The user follows the AdMob ad that revise holds, as the SDK reports it. */
    static void clickAd() throws Exception {
        Field ad = revise.class.getDeclaredField("admobAd");
        ad.setAccessible(true);
        Field listener = com.google.android.gms.ads.InterstitialAd.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((AdListener) listener.get(ad.get(null))).onAdLeftApplication();
    }

    static boolean adShown(String network, String unit) {
        return ShadowLog.getLogsForTag("ads").stream()
                .anyMatch(log -> log.msg.equals(network + " interstitial " + unit + " shown"));
    }
}
