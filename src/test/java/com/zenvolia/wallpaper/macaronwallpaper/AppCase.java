/*
 * Base for the app's Robolectric tests. Before each test it points the file-backed database at a
 * fresh temporary file and makes AsyncTask work run inline. It also offers helpers to start
 * activities and run the main looper, read the app's private preferences, rewrite fields of the
 * app's node in that file, report an ad click through reflection and count logged ad shows.
 * storeRemote needs the file and the node to exist already, which a prior startPicker provides.
 */
package com.zenvolia.wallpaper.macaronwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

/** What the tests share: a database file of their own, the app's preferences, and the ads' traces. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set only by startPicker; tests use it to pause, resume or destroy the picker.
     */
    ActivityController<dover> picker;
    Path database;

    @Before
    public void useOwnDatabase() {
        database = folder.getRoot().toPath().resolve("database.json");
        // getReference reads this property on every call, so each test's reads and writes land in
        // its own file, which the TemporaryFolder rule deletes after the test.
        System.setProperty("firebase.database.file", database.toString());
        // Running AsyncTask work on the calling thread makes it finish before the call returns, so
        // assertions need no waiting.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        // Runs every task already due on the main looper, such as database callbacks posted there,
        // so their effects are visible to the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    dover startPicker() {
        // setup drives create, start, resume and visible, and the idle that follows delivers what
        // the activity posted while starting.
        picker = Robolectric.buildActivity(dover.class).setup();
        idle();
        return picker.get();
    }

    static <T extends Activity> T start(Class<T> activity) {
        return start(activity, null);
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

    static String node() {
        return "VC" + RuntimeEnvironment.getApplication().getString(R.string.rooted);
    }

    /** Changes fields of the stored remote configuration, as its owner does in the console. */
    void storeRemote(Object... fieldsAndValues) throws IOException {
        // The whole tree is parsed and written back, so other nodes are kept. Each name at an even
        // index is set to the next value turned into JSON; for example, ("chandak", 0) sets
        // chandak to 0 in the app's node.
        JsonObject tree = JsonParser.parseString(Files.readString(database)).getAsJsonObject();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            tree.getAsJsonObject(node()).add((String) fieldsAndValues[i], new Gson().toJsonTree(fieldsAndValues[i + 1]));
        }
        Files.writeString(database, tree.toString());
    }

    /** The user follows the AdMob ad that AdManager holds, as the SDK reports it. */
    static void clickAd() throws Exception {
        // Reads the private static admobAd field of AdManager and the listener inside it, then
        // calls onAdLeftApplication, the callback that reports a click. It throws if AdManager
        // holds no AdMob ad.
        Field ad = AdManager.class.getDeclaredField("admobAd");
        ad.setAccessible(true);
        Field listener = com.google.android.gms.ads.InterstitialAd.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((AdListener) listener.get(ad.get(null))).onAdLeftApplication();
    }

    /**
     * Only exact matches count, such as "admob interstitial macaron-interstitial shown"; the
     * not-loaded warnings never match.
     */
    static long adsShown(String network, String unit) {
        return ShadowLog.getLogsForTag("ads").stream()
                .filter(log -> log.msg.equals(network + " interstitial " + unit + " shown")).count();
    }
}
