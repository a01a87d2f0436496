/*
 * Checks how the application reads its ad configuration from JsonUrl. With the served document,
 * isJsonDone becomes 1 and TypeAd and every unit id are taken. With a missing document or key it
 * becomes 2. start reruns the application's onCreate with a new URL and waits, through
 * awaitConfig, until isJsonDone is set again.
 */
package com.JalneLin.Nicholas_tm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Guide_MyAppTest extends GuideTestBase {

    @Test
    public void startReadsTheAdConfiguration() {
        assertEquals(1, Guide_MyApp.isJsonDone);
        assertEquals("fan", Guide_MyApp.TypeAd);
        assertEquals("fan-banner-test", Guide_MyApp.BannerFAN);
        assertEquals("fan-interstitial-test", Guide_MyApp.InterstitialFAN);
        assertEquals("fan-native-test", Guide_MyApp.NativeFAN);
        assertEquals("max-banner-test", Guide_MyApp.BannerMax);
        assertEquals("max-interstitial-test", Guide_MyApp.InterstitialMax);
        assertEquals("max-native-test", Guide_MyApp.NativeMax);
        assertEquals("appo-key-test", Guide_MyApp.appkeyAppo);
    }

    @Test
    public void missingDocumentOrKeyGivesTwo() {
        String url = Guide_MyApp.JsonUrl;
        try {
            start(url.replace("7U8gkSMF", "missing"));
            assertEquals(2, Guide_MyApp.isJsonDone);
            // A missing document takes no keys, so TypeAd keeps the fan read before.
            assertEquals("fan", Guide_MyApp.TypeAd);

            // Keys read before the missing one are taken; the later ones keep their values.
            start(url.replace("7U8gkSMF", "missing-key"));
            assertEquals(2, Guide_MyApp.isJsonDone);
            assertEquals("max", Guide_MyApp.TypeAd);
            assertEquals("banner-only", Guide_MyApp.BannerFAN);
            assertEquals("fan-interstitial-test", Guide_MyApp.InterstitialFAN);
        } finally {
            // Restoring the URL keeps the next test's awaitConfig reading the full document.
            Guide_MyApp.JsonUrl = url;
        }
    }

    private void start(String url) {
        Guide_MyApp.JsonUrl = url;
        RuntimeEnvironment.getApplication().onCreate();
        awaitConfig();
    }
}
