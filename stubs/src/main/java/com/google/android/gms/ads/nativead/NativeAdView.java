// Stand-in for the Google Mobile Ads SDK, written for this project (not the real SDK).
// Container usable from XML; the set...View methods record which child shows which ad part.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class NativeAdView extends FrameLayout {
    private final Map<String, View> assets = new HashMap<>();

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
        assets.put("media", view);
    }

    public void setHeadlineView(View view) {
        assets.put("headline", view);
    }

    public void setBodyView(View view) {
        assets.put("body", view);
    }

    public void setCallToActionView(View view) {
        assets.put("callToAction", view);
    }

    public void setIconView(View view) {
        assets.put("icon", view);
    }

    public void setPriceView(View view) {
        assets.put("price", view);
    }

    public void setStarRatingView(View view) {
        assets.put("starRating", view);
    }

    public void setStoreView(View view) {
        assets.put("store", view);
    }

    public void setAdvertiserView(View view) {
        assets.put("advertiser", view);
    }
}
