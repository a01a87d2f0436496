/*
 * Loads Meta Audience Network ads and shows them on behalf of the screens. The constructor starts
 * the SDK, and it must run before the ad calls. showBanner puts a banner into a layout the caller
 * supplies. showInter loads a full-screen ad, shows it as soon as it arrives, and reports back
 * through AdFinished once the user closes the ad or it fails. Callers put their next step inside
 * that callback so it runs after the ad, not beside it.
 */
package com.JalneLin.Nicholas_tm;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Guide_FbAds {


    private Context mContext;

    /**
     * Starts the Audience Network SDK with this context; the screens build this object in onCreate
     * before they ask for any banner or interstitial.
     */
    public Guide_FbAds(Context context) {
        mContext = context;
        AudienceNetworkAds.initialize(mContext);

    }

    public void showBanner(RelativeLayout relativeLayout) {

        // Builds a 90dp-high banner for the unit in Guide_MyApp.BannerFAN, as that field reads at
        // call time, and attaches it to the layout before it loads, so the ad fills the view once
        // it arrives.
        AdView adView = new AdView(mContext, Guide_MyApp.BannerFAN, AdSize.BANNER_HEIGHT_90);
        relativeLayout.addView(adView);
        adView.loadAd();
    }

    /**
     * Runs with no wait of its own: the ad shows only after onAdLoaded fires, and adFinished runs
     * on dismissal or on any error.
     */
    public static void showInter(Context context, AdFinished adFinished) {

        InterstitialAd interstitialAd = new InterstitialAd(context, Guide_MyApp.InterstitialFAN);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The user closed the shown ad, so control returns to the caller.
                adFinished.onAdFinished();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load also ends the flow, so the caller goes on even when no ad appears.
                adFinished.onAdFinished();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad the moment it arrives rather than keeping it cached.
                interstitialAd.show();

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }

    public interface AdFinished {
        void onAdFinished();
    }


}
