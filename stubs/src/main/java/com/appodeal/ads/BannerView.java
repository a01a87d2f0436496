// Stand-in for the Appodeal SDK, written for this project (not the real SDK).
// Plain container usable from XML; Appodeal.show(activity, BANNER_VIEW) fills it.
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
