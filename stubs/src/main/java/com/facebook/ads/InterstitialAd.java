// Stand-in for the Facebook Audience Network SDK, written for this project (not the real SDK).
// loadAd posts onAdLoaded; show() posts onInterstitialDisplayed then onInterstitialDismissed
// (or onError if nothing was loaded). Nothing is drawn on screen.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadOptions buildLoadAdConfig() {
        return new LoadOptions();
    }

    public void loadAd(LoadOptions options) {
        listener = options.listener;
        post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public void show() {
        post(() -> {
            if (listener == null) return;
            if (!loaded) {
                listener.onError(this, new AdError("Ad not loaded"));
                return;
            }
            loaded = false;
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Builder and finished load settings in one. */
    public static class LoadOptions {
        InterstitialAdListener listener;

        public LoadOptions withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadOptions build() {
            return this;
        }
    }
}
