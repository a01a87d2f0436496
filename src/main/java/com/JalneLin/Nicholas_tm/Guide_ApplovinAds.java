package com.JalneLin.Nicholas_tm;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;

/**
 * Wraps AppLovin MAX banner, native and interstitial calls. init sets up the SDK and loads the
 * interstitial that showInter shows later.
 */
public class Guide_ApplovinAds {

    private static MaxInterstitialAd interstitialAd;
    private static AdFinished adFinished;

    public static void init(Activity activity) {
        interstitialAd = new MaxInterstitialAd(Guide_MyApp.InterstitialMax, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                interFinished();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                interFinished();
            }
        });
        AppLovinSdk.getInstance(activity).initializeSdk(configuration -> interstitialAd.loadAd());
    }

    /**
     * The banner is added to the container before it loads, as in Guide_FbAds.
     */
    public static void showBanner(Activity activity, ViewGroup container) {
        MaxAdView adView = new MaxAdView(Guide_MyApp.BannerMax, activity);
        int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        container.addView(adView);
        adView.loadAd();
    }

    /**
     * Puts the native ad view into the container once it loads. Nothing happens on error.
     */
    public static void loadNativeAd(Activity activity, ViewGroup container) {
        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(Guide_MyApp.NativeMax, activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                container.removeAllViews();
                container.addView(nativeAdView);
            }
        });
        nativeAdLoader.loadAd();
    }

    /**
     * Shows the loaded interstitial. adFinished runs once it is hidden or fails to show, or at
     * once when none is ready, so callers continue either way.
     */
    public static void showInter(AdFinished adFinished) {
        if (interstitialAd != null && interstitialAd.isReady()) {
            Guide_ApplovinAds.adFinished = adFinished;
            interstitialAd.showAd();
        } else {
            adFinished.onAdFinished();
        }
    }

    private static void interFinished() {
        AdFinished finished = adFinished;
        adFinished = null;
        interstitialAd.loadAd();
        if (finished != null) {
            finished.onAdFinished();
        }
    }

    /**
     * Called once the interstitial step is over, whether an ad was shown or not.
     */
    public interface AdFinished {
        void onAdFinished();
    }
}
