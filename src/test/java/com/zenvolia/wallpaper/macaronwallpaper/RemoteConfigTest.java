/*
 * Checks how the picker applies the app's node in the database file at start. Values stored there
 * are copied into preferences under other keys. A missing node is written with the defaults. A
 * file that is not JSON is left untouched while the local settings stay.
 */
package com.zenvolia.wallpaper.macaronwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;

public class RemoteConfigTest extends AppCase {
    @Test
    public void aStoredNodeOverridesThePreferences() throws Exception {
        // The first start writes the node that storeRemote edits; the second start reads the
        // edited values.
        startPicker();
        storeRemote("specifying", "facebook", "exceed", "fb-unit", "bakery", 5, "evan", 4, "pandemic", 2,
                "transcript", 1, "fibers", "AD", "beating", "publisher", "regression", "Maker", "drupal", "1000,500");
        startPicker();
        SharedPreferences prefs = prefs();
        assertEquals("facebook", prefs.getString("trenton", null));
        assertEquals("fb-unit", prefs.getString("chemical", null));
        assertEquals(5, prefs.getLong("bahubali", 0));
        assertEquals(4, prefs.getLong("presently", 0));
        assertEquals(2, prefs.getLong("founder", 0));
        assertEquals(1, prefs.getLong("proposing", 0));
        assertEquals("AD", prefs.getString("complied", null));
        assertEquals("publisher", prefs.getString("publishes", null));
        assertEquals("Maker", prefs.getString("tour", null));
        assertEquals("1000,500", prefs.getString("xiii", null));
        // After the start, hundreds is one above clay.
        assertEquals(prefs.getLong("clay", 0) + 1, prefs.getLong("hundreds", 0));

        // a rate limit under every roll stops the ads for the launch
        storeRemote("chandak", 0);
        // Setting chandak to 0 zeroes both bahubali and founder on the next start. The -1 defaults
        // show that the keys were written as 0, not left absent.
        startPicker();
        assertEquals(0, prefs().getLong("bahubali", -1));
        assertEquals(0, prefs().getLong("founder", -1));
    }

    @Test
    public void aMissingNodeIsWrittenWithTheDefaults() throws Exception {
        dover activity = startPicker();
        RemoteConfig stored = new Gson().fromJson(
                JsonParser.parseString(Files.readString(database)).getAsJsonObject().get(node()), RemoteConfig.class);
        assertEquals(activity.getString(R.string.noticeable), stored.primary());
        // Comparing both as JSON trees checks that every field written matches the config the
        // activity holds.
        assertEquals(new Gson().toJsonTree(activity.config), new Gson().toJsonTree(stored));
    }

    @Test
    public void anUnreadableDatabaseLeavesTheLocalConfiguration() throws Exception {
        // Text that is not JSON cannot be parsed into a tree, so the read fails. The app must log
        // the failure, keep trenton at the noticeable default and leave the file as it was.
        Files.writeString(database, "not json");
        dover activity = startPicker();
        assertEquals(activity.getString(R.string.noticeable), prefs().getString("trenton", null));
        assertEquals("not json", Files.readString(database));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Failed to read app title value.")));
    }
}
