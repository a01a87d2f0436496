// Stand-in for the Facebook Audience Network SDK, written for this project (not the real SDK).
// loadAds() posts to the main looper: it creates count placeholder NativeAds (placement ids
// "<id> #1".."<id> #count") and then calls the listener set at that time. nextNativeAd() hands
// them out in turn, starting again after the last; before loading (or with count 0) it returns null.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {
    private final Context context;
    private final String placementId;
    private final int count;
    private final List<NativeAd> ads = new ArrayList<>();
    private int next;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ads.clear();
            next = 0;
            for (int i = 1; i <= count; i++) {
                ads.add(new NativeAd(context, placementId + " #" + i));
            }
            if (listener != null) listener.onAdsLoaded();
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) return null;
        return ads.get(next++ % ads.size());
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
