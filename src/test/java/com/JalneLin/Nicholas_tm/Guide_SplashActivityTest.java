/*
 * Checks the splash timing. After create, nothing is started at 9999 ms; at 10000 ms
 * Guide_MainActivity is started and the splash finishes. If back is pressed and the activity is
 * destroyed first, nothing is started even after ten seconds.
 */
package com.JalneLin.Nicholas_tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Guide_SplashActivityTest extends GuideTestBase {

    @Test
    public void opensTheStartScreenAfterTenSeconds() {
        // Only create is run, so the delayed start is already scheduled once create returns.
        Guide_SplashActivity splash = Robolectric.buildActivity(Guide_SplashActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Guide_MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backBeforeTenSecondsOpensNothing() {
        ActivityController<Guide_SplashActivity> controller = Robolectric.buildActivity(Guide_SplashActivity.class).setup();
        controller.get().onBackPressed();
        // Destroying the activity before the ten seconds pass is part of the case. The idle that
        // follows must still start nothing.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
