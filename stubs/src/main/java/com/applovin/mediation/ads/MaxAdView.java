// Stand-in for the AppLovin MAX SDK, written for this project (not the real SDK): a banner whose
// loadAd() shows a placeholder text made from the ad unit id, on the main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView text = new TextView(getContext());
            text.setText("Banner " + adUnitId);
            removeAllViews();
            addView(text);
        });
    }
}
