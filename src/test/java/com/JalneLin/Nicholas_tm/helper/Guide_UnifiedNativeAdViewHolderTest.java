/*
 * Inflates items_ad_unified_dev as a RecyclerView would, with a parent for layout params but not
 * attached. It checks that Guide_UnifiedNativeAdViewHolder returns the row's ad_view and that each
 * of the nine asset views is found under it. No server is needed, so the test does not extend
 * GuideTestBase.
 */
package com.JalneLin.Nicholas_tm.helper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.JalneLin.Nicholas_tm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Guide_UnifiedNativeAdViewHolderTest {

    @Test
    public void holderTakesTheRowsAdViewWithAllItsAssets() {
        Context context = RuntimeEnvironment.getApplication();
        View row = LayoutInflater.from(context).inflate(R.layout.items_ad_unified_dev, new FrameLayout(context), false);
        Guide_UnifiedNativeAdViewHolder holder = new Guide_UnifiedNativeAdViewHolder(row);

        assertSame(row.findViewById(R.id.ad_view), holder.getAdView());
        for (int id : new int[]{R.id.ad_media, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action,
                R.id.ad_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser}) {
            // The lookup starts from getAdView rather than row, so each asset must sit inside the
            // ad view itself.
            assertNotNull(holder.getAdView().findViewById(id));
        }
    }
}
