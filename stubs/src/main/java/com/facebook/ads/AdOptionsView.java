// Stand-in for the Facebook Audience Network SDK, written for this project (not the real SDK).
// Empty view standing where the ad choices icon would be.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout layout) {
        super(context);
    }
}
