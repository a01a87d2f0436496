/*
 * Checks Guide_MainActivity for each TypeAd. It covers which banner and native views land in
 * bannerAdstart, nativestart and appodealBannerView, and that the start button shows the progress
 * dialog, then after three seconds opens Guide_List_Tips and finishes. start sets TypeAd before
 * building the activity, since the ads are placed during setup, then idles so posted ad loads have
 * filled their containers.
 */
package com.JalneLin.Nicholas_tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.appodeal.ads.native_ad.views.NativeAdViewAppWall;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Guide_MainActivityTest extends GuideTestBase {

    private static Guide_MainActivity start(String typeAd) {
        Guide_MyApp.TypeAd = typeAd;
        Guide_MainActivity activity = Robolectric.buildActivity(Guide_MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the first child of the container with that id. A null result shows that no ad view
     * was added.
     */
    private static View child(Guide_MainActivity activity, int id) {
        return ((ViewGroup) activity.findViewById(id)).getChildAt(0);
    }

    @Test
    public void showsTheAdsOfTheConfiguredNetwork() {
        Guide_MainActivity fan = start("fan");
        // The fan native title is built from NativeFAN, the unit id read from the configuration.
        TextView title = fan.findViewById(R.id.nativestart).findViewById(R.id.native_ad_title);
        assertEquals("Advertiser fan-native-test", title.getText().toString());
        assertTrue(child(fan, R.id.bannerAdstart) instanceof AdView);

        Guide_MainActivity max = start("max");
        assertTrue(child(max, R.id.bannerAdstart) instanceof MaxAdView);
        assertTrue(child(max, R.id.nativestart) instanceof MaxNativeAdView);

        Guide_MainActivity appo = start("appo");
        assertEquals(View.VISIBLE, appo.findViewById(R.id.appodealBannerView).getVisibility());
        // For appo the banner's first child is the TextView holding its text, and the native
        // container holds a NativeAdViewAppWall.
        assertTrue(child(appo, R.id.appodealBannerView) instanceof TextView);
        assertTrue(child(appo, R.id.nativestart) instanceof NativeAdViewAppWall);

        Guide_MainActivity none = start("ap");
        // With ap the Appodeal banner stays GONE and both containers stay empty.
        assertEquals(View.GONE, none.findViewById(R.id.appodealBannerView).getVisibility());
        assertEquals(null, child(none, R.id.bannerAdstart));
        assertEquals(null, child(none, R.id.nativestart));
    }

    @Test
    public void startButtonOpensTheListAfterTheAdStep() {
        for (String typeAd : new String[]{"fan", "max", "appo", "ap"}) {
            Guide_MainActivity activity = start(typeAd);
            activity.findViewById(R.id.btnstart).performClick();
            assertTrue(Guide_ProgressDialogGuide.progressDialog.isShowing());

            // Three seconds of virtual time runs the dismiss and the ad step for each type. After
            // that, the list has been started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertFalse(Guide_ProgressDialogGuide.progressDialog.isShowing());
            assertEquals(typeAd, Guide_List_Tips.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(typeAd, activity.isFinishing());
        }
    }
}
