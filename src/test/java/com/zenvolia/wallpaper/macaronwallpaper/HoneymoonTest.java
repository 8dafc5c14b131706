/*
 * Checks honeymoon as a timed wait screen. Started with a "mauritania" duration in milliseconds,
 * it must finish with RESULT_OK once that much time has passed on the main looper, and at once
 * when no duration is given.
 */
package com.zenvolia.wallpaper.macaronwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class HoneymoonTest extends AppCase {
    @Test
    public void returnsOkAfterItsDuration() {
        honeymoon wait = start(honeymoon.class, new Intent(RuntimeEnvironment.getApplication(), honeymoon.class)
                .putExtra("mauritania", 2000L));
        // Half of the 2000 ms duration leaves the screen open; the second 1000 ms reaches the
        // duration and must finish it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(wait.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(wait.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wait).getResultCode());

        // with no duration it closes at once
        assertTrue(start(honeymoon.class).isFinishing());
    }
}
