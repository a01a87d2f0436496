/*
 * Checks Guide_ContentActivity against the document and images served from stubs/server. It covers
 * which item a position extra shows, which ad views each TypeAd fills, and the back path through
 * the progress dialog and ad step to Guide_List_Tips. It also covers saving the item's image under
 * Pictures/Skins and the add button's toast. The base class waits for the configuration request
 * first, so each test can set TypeAd before open builds the activity.
 */
package com.JalneLin.Nicholas_tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class Guide_ContentActivityTest extends GuideTestBase {

    /**
     * The position extra picks the item. The wait lasts until both the title text and the image
     * drawable are set, since both arrive only after setup returns.
     */
    private static Guide_ContentActivity open(int position) {
        Guide_ContentActivity activity = Robolectric.buildActivity(Guide_ContentActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), Guide_ContentActivity.class).putExtra("position", position)).setup().get();
        idleUntil(() -> activity.titlee.length() > 0 && activity.imagee.getDrawable() != null);
        return activity;
    }

    /**
     * True when some view under view has text containing text. FIND_VIEWS_WITH_TEXT matches
     * substrings regardless of case, so a whole ad label need not be given.
     */
    private static boolean shows(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /**
     * Compares images by their top-left pixel colour rather than by bytes, so a re-encoded PNG
     * still matches its source.
     */
    private static int pixel(byte[] png) {
        return BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0);
    }

    @Test
    public void showsTheGuideAtItsPositionWithTheNetworksAds() throws Exception {
        // Reading the served document directly lets the title and content assertions follow its
        // contents.
        JSONObject document = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/raw/7U8gkSMF"))));
        int icon = pixel(Files.readAllBytes(Paths.get("src/main/res/drawable/icon.png")));
        // Each row gives a TypeAd, the text expected in its banner and the text expected in the
        // native container. Row i is checked against position i + 1.
        String[][] ads = {{"fan", "Banner fan-banner-test", "Advertiser fan-native-test"},
                {"max", "Banner max-banner-test", "Native ad max-native-test"},
                {"appo", "Banner appo-key-test", "Native ad appo-key-test"}};
        for (int i = 0; i < 3; i++) {
            Guide_MyApp.TypeAd = ads[i][0];
            Guide_ContentActivity activity = open(i + 1);
            // The item at index i + 1 of datasimo.items is the one shown for position i + 1, so
            // the position extra indexes that array directly.
            JSONObject item = document.getJSONObject("datasimo").getJSONArray("items").getJSONObject(i + 1);
            assertEquals(item.getString("title"), activity.titlee.getText().toString());
            assertEquals(item.getString("content"), activity.contente.getText().toString());
            // the item at position 3 has an image the server lacks: icon stands in
            assertEquals(i == 2, ((BitmapDrawable) activity.imagee.getDrawable()).getBitmap().getPixel(0, 0) == icon);
            View banner = activity.findViewById(R.id.bannerAdcontent);
            // For fan and max (i < 2) the shared bannerAdcontent is visible. For appo it is not,
            // and its banner text is looked for in appodealBannerViewC instead.
            assertEquals(i < 2, banner.getVisibility() == View.VISIBLE);
            assertTrue(ads[i][0], shows(i < 2 ? banner : activity.findViewById(R.id.appodealBannerViewC), ads[i][1]));
            assertTrue(ads[i][0], shows(activity.findViewById(R.id.native_ad_container_content), ads[i][2]));
        }
    }

    @Test
    public void backShowsTheDialogThenOpensTheListAfterTheAdStep() {
        for (String network : new String[]{"fan", "max", "appo", "ap"}) {
            Guide_MyApp.TypeAd = network;
            Guide_ContentActivity activity = open(0);
            activity.back.performClick();
            // At 2999 ms the dialog is still up. The task due at 3000 ms is then the next one
            // runOneTask runs, and that task dismisses it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
            assertTrue(network, Guide_ProgressDialogGuide.progressDialog.isShowing());

            shadowOf(Looper.getMainLooper()).runOneTask();
            assertFalse(network, Guide_ProgressDialogGuide.progressDialog.isShowing());
            // fan and max open the list only once their interstitial has been shown and dismissed
            assertEquals(network, network.length() == 3, shadowOf(activity).peekNextStartedActivity() == null);
            // network.length() == 3 picks out exactly fan and max. Idling then runs the tasks
            // still posted, after which every network has started the list.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(network, Guide_List_Tips.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(network, activity.isFinishing());
        }
    }

    @Test
    public void saveImageAsksForPermissionElseWritesTheItemsImageAsPng() throws Exception {
        Guide_ContentActivity activity = open(1);
        // Without granted storage permission the click only requests WRITE_EXTERNAL_STORAGE and
        // toasts. Nothing is downloaded.
        activity.saveGallery.performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("Need Permission to access storage for Downloading Image", ShadowToast.getTextOfLatestToast());

        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.saveGallery.performClick();
        // Saving completes asynchronously, and the success toast is the sign that the file has
        // been written.
        idleUntil(() -> "Skin Saved!".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Skins").listFiles();
        byte[] png = Files.readAllBytes(saved[0].toPath());
        assertEquals("\u0089PNG", new String(png, 0, 4, "ISO-8859-1"));
        // The saved file must carry guide2.png, the served image of the item at position 1,
        // compared by its first pixel.
        assertEquals(pixel(Files.readAllBytes(Paths.get("stubs/server/images/guide2.png"))), pixel(png));
    }

    @Test
    public void saveImageReportsAFailedDownload() {
        // Granting on the application before the activity exists lets the first click go straight
        // to downloading, skipping the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String url = Guide_MyApp.JsonUrl;
        // JsonUrl is pointed at a document the server lacks. The finally block restores it so
        // later tests read the full document.
        Guide_MyApp.JsonUrl = url.replace("7U8gkSMF", "missing");
        try {
            // the item never loads, so there is no image URL
            Guide_ContentActivity activity = Robolectric.buildActivity(Guide_ContentActivity.class).setup().get();
            activity.saveGallery.performClick();
            // idleUntil gives up after ten seconds without failing, so the assertEquals below is
            // what fails if the toast never comes.
            idleUntil(() -> "Failed to save Skin!".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Failed to save Skin!", ShadowToast.getTextOfLatestToast());
        } finally {
            Guide_MyApp.JsonUrl = url;
        }

        // the server lacks the image of the item at position 3
        open(3).saveGallery.performClick();
        // Waits for any toast after the downloading one, then requires the failure text, so a
        // success toast fails the test instead of hanging it.
        idleUntil(() -> !"Downloading Skin...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Failed to save Skin!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addButtonToastsMinecraftNotInstalled() {
        Guide_ContentActivity activity = open(0);
        activity.savempce.performClick();
        // The expected text is the minecraft_no_installed string resource, which the click shows
        // in this test environment.
        assertEquals(activity.getString(R.string.minecraft_no_installed), ShadowToast.getTextOfLatestToast());
    }
}
