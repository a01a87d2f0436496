/*
 * Starts the app as one test. It takes the package's launch intent, builds the activity that
 * intent names, and runs ten seconds of virtual time so the splash can start the next screen. It
 * then builds that screen and prints its name and TypeAd. It asserts nothing: the printed lines
 * are its result.
 */
package com.JalneLin.Nicholas_tm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app here: the launcher activity of the manifest, through the splash, to the screen
 * it opens. Run by the README's start command; surefire's default includes leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideRun extends GuideTestBase {

    @Test
    public void run() throws Exception {
        // The launch intent names the manifest's launcher activity, so the starting point follows
        // the manifest rather than a fixed class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // isJsonDone is 1 when the configuration was read and 2 when the document or a key was
        // missing, as Guide_MyAppTest checks.
        System.out.println("Started " + launcher.getSimpleName() + ", config read: " + Guide_MyApp.isJsonDone);
        // Ten seconds matches the splash delay that Guide_SplashActivityTest checks. With less
        // time nothing has been started, next is null, and the following statement throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class is loaded by the name in the intent, so whatever screen the splash opens is
        // built here.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(screen, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen reached: " + screen.getSimpleName() + ", TypeAd: " + Guide_MyApp.TypeAd);
    }
}
