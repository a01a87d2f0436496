// Stand-in for the AppLovin MAX SDK, written for this project (not the real SDK): loadAd() always
// succeeds, handing a placeholder native ad view to the listener on the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAd ad = () -> adUnitId;
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onNativeAdLoaded(new MaxNativeAdView(context, adUnitId), ad));
    }
}
