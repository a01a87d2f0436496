// Stand-in for the Appodeal SDK, written for this project (not the real SDK).
// Every load succeeds; results are posted to the main looper and the callbacks set at that
// time are called. Ad texts come from the app key given to initialize.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 2;
    public static final int BANNER_VIEW = 4;
    public static final int NATIVE = 8;

    private static int autoCache = INTERSTITIAL | BANNER | BANNER_VIEW | NATIVE;
    private static String appKey = "";
    private static int bannerViewId = View.NO_ID;
    private static boolean interstitialReady;
    private static final List<NativeAd> nativePool = new ArrayList<>();
    private static InterstitialCallbacks interstitialCallbacks;
    private static NativeCallbacks nativeCallbacks;

    /** No effect: this stand-in always behaves like test mode. */
    public static void setTesting(boolean testing) {
    }

    /** Caches each given type whose auto-cache is on. */
    public static void initialize(Activity activity, String key, int adTypes, boolean consent) {
        appKey = key;
        cache(activity, adTypes & autoCache);
    }

    public static void setAutoCache(int adTypes, boolean on) {
        autoCache = on ? autoCache | adTypes : autoCache & ~adTypes;
    }

    /** INTERSTITIAL: one becomes ready, then onInterstitialLoaded. NATIVE: one ad joins the pool, then onNativeLoaded. */
    public static void cache(Activity activity, int adTypes) {
        if ((adTypes & INTERSTITIAL) != 0) {
            post(() -> {
                interstitialReady = true;
                if (interstitialCallbacks != null) interstitialCallbacks.onInterstitialLoaded(false);
            });
        }
        if ((adTypes & NATIVE) != 0) {
            post(() -> {
                nativePool.add(new NativeAd("Native ad " + appKey));
                if (nativeCallbacks != null) nativeCallbacks.onNativeLoaded();
            });
        }
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    /**
     * INTERSTITIAL: if one is cached, posts onInterstitialShown then onInterstitialClosed (and
     * caches the next one when auto-cache is on) and returns true; else returns false.
     * BANNER_VIEW: fills the BannerView with id setBannerViewId, makes it visible, returns true.
     */
    public static boolean show(Activity activity, int adType) {
        if ((adType & INTERSTITIAL) != 0) {
            if (!interstitialReady) return false;
            interstitialReady = false;
            post(() -> {
                if (interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialShown();
                    interstitialCallbacks.onInterstitialClosed();
                }
                if ((autoCache & INTERSTITIAL) != 0) cache(activity, INTERSTITIAL);
            });
            return true;
        }
        if ((adType & BANNER_VIEW) != 0) {
            View view = activity.findViewById(bannerViewId);
            if (!(view instanceof BannerView)) return false;
            BannerView banner = (BannerView) view;
            post(() -> {
                TextView text = new TextView(activity);
                text.setText("Banner " + appKey);
                banner.removeAllViews();
                banner.addView(text);
                banner.setVisibility(View.VISIBLE);
            });
            return true;
        }
        return false;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    /** Takes up to count ads out of the pool. */
    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> taken = new ArrayList<>();
        while (taken.size() < count && !nativePool.isEmpty()) {
            taken.add(nativePool.remove(0));
        }
        return taken;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
