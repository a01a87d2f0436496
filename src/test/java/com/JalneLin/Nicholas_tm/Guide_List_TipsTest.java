/*
 * Checks Guide_List_Tips: the served items in order, the adapter each TypeAd selects and where it
 * puts ad rows, a tap opening Guide_ContentActivity at the item's position, and back returning to
 * Guide_MainActivity after three seconds of progress dialog. rows binds every adapter position by
 * hand, so ad rows are counted even where the RecyclerView has not laid them out.
 */
package com.JalneLin.Nicholas_tm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.JalneLin.Nicholas_tm.helper.Guide_AdHolder;
import com.facebook.ads.NativeAdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.*;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class Guide_List_TipsTest extends GuideTestBase {
    /**
     * Titles of the four document items in list order. D's image is not on the server.
     */
    static final String A = "Building a shelter", B = "Finding food", C = "Mining safely", D = "Lost picture";
    static final String[] TYPES = {"fan", "max", "appo", "ap"};

    /**
     * TypeAd is set before the build so the activity picks its adapter from it. The wait covers
     * the adapter being set only some time after setup.
     */
    static Guide_List_Tips open(String typeAd) {
        Guide_MyApp.TypeAd = typeAd;
        Guide_List_Tips list = Robolectric.buildActivity(Guide_List_Tips.class).setup().get();
        idleUntil(() -> list.itemList.getAdapter() != null);
        idle(0);
        return list;
    }

    static void idle(long ms) {
        // idleFor advances the virtual clock by ms. With 0 it runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Binds the rows counted now, labelled by title, ad title or ad view class; clicks row tap. */
    @SuppressWarnings("unchecked")
    static List<String> rows(RecyclerView list, String tap) {
        RecyclerView.Adapter a = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int p = 0, n = a.getItemCount(); p < n; p++) {
            // Creating a holder per position with the adapter's own view type sends item and ad
            // positions through their own bind paths.
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(p));
            a.bindViewHolder(h, p);
            rows.add(h instanceof GuideHolder ? ((GuideHolder) h).titleView.getText().toString()
                    : h instanceof Guide_AdHolder ? ((Guide_AdHolder) h).tvAdTitle.getText().toString()
                    : h.itemView.getClass().getSimpleName());
            // The click comes after bind, so the listener that bind set is the one that runs. A
            // null tap clicks nothing.
            if (rows.get(p).equals(tap)) h.itemView.performClick();
        }
        return rows;
    }

    static GuideHolder row(Guide_List_Tips list, int p) {
        return (GuideHolder) list.itemList.findViewHolderForAdapterPosition(p);
    }

    @Test
    public void listsEveryItemWithTitleAndImage() {
        Guide_List_Tips list = open("appo");
        // Only the first three images are awaited, since the fourth never loads.
        idleUntil(() -> IntStream.range(0, 3).allMatch(p -> row(list, p).imageView.getDrawable() != null));
        for (int p = 0; p < 4; p++) { // the 4th image is not on the server
            assertEquals(new String[] {A, B, C, D}[p], row(list, p).titleView.getText().toString());
            assertTrue(p == 3 || row(list, p).imageView.getDrawable() != null);
        }
        // With appo the native ad layout is shown and holds an ad view.
        assertEquals(View.VISIBLE, list.nativeAdLayout.getVisibility());
        assertTrue(list.nativeAdLayout.getChildCount() > 0);
    }

    @Test
    public void eachNetworkListsThroughItsAdapter() {
        assertEquals(Arrays.asList(A, B, C, D), rows(open("ap").itemList, null));
        // max inserts one native ad view after the second item. fan puts an ad before each pair of
        // items, numbered from 1.
        assertEquals(Arrays.asList(A, B, "MaxNativeAdView", C, D), rows(open("max").itemList, null));
        String ad = "Advertiser fan-native-test #";
        assertEquals(Arrays.asList(ad + 1, A, B, ad + 2, C, D), rows(open("fan").itemList, null));
    }

    @Test
    public void fanAdapterKeepsEveryItemOfAnOddCount() {
        Guide_List_Tips list = open("ap");
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            items.add(new Guide_ModelsItems(i, "t" + i, ""));
        }
        NativeAdsManager ads = new NativeAdsManager(list, "n", 5);
        ads.loadAds();
        idle(0);
        // With five items the odd one, t4, still gets its own row after the third ad. The item
        // rows come out as pairs t0 t1 and t2 t3, then t4 alone.
        list.itemList.setAdapter(new Guide_CustomAdapterFb(list, items, ads, 100));
        assertEquals(Arrays.asList("Advertiser n #1", "t0", "t1", "Advertiser n #2", "t2", "t3",
                "Advertiser n #3", "t4"), rows(list.itemList, null)); // rows 6, 7: past the document
    }

    @Test
    public void tapOpensThatGuide() {
        for (String type : TYPES) {
            Guide_List_Tips list = open(type);
            // Clicking C must send position 2, C's index among the items. Its adapter position
            // differs: 4 under fan and 3 under max.
            rows(list.itemList, C);
            idle(0);
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(type, Guide_ContentActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(type, 2, next.getIntExtra("position", -1));
        }
    }

    @Test
    public void backShowsTheDialogThenOpensTheStartScreen() {
        for (String type : TYPES) {
            Guide_List_Tips list = open(type);
            list.back.performClick();
            assertTrue(type, Guide_ProgressDialogGuide.progressDialog.isShowing());
            // Nothing starts through 2999 ms. The next 1 ms reaches the 3000 ms task, which
            // dismisses the dialog and starts the start screen.
            idle(2999);
            assertNull(type, shadowOf(list).getNextStartedActivity());
            idle(1);
            assertFalse(type, Guide_ProgressDialogGuide.progressDialog.isShowing());
            assertEquals(type, Guide_MainActivity.class.getName(),
                    shadowOf(list).getNextStartedActivity().getComponent().getClassName());
            assertTrue(type, list.isFinishing());
        }
    }
}
