// Stand-in for the Appodeal SDK, written for this project (not the real SDK).
// Shows a native ad as a single line of text (the ad's title).
package com.appodeal.ads.native_ad.views;

import android.content.Context;
import android.widget.TextView;

import com.appodeal.ads.NativeAd;

public class NativeAdViewAppWall extends TextView {
    public NativeAdViewAppWall(Context context, NativeAd nativeAd) {
        super(context);
        setText(nativeAd.getTitle());
    }
}
