// Stand-in for the AppLovin MAX SDK, written for this project (not the real SDK): the view of a
// loaded native ad, a placeholder text made from its ad unit id.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {

    public MaxNativeAdView(Context context, String adUnitId) {
        super(context);
        TextView text = new TextView(context);
        text.setText("Native ad " + adUnitId);
        addView(text);
    }
}
