// Stand-in for the Facebook Audience Network SDK, written for this project (not the real SDK).
// Interstitial callbacks: displayed, then dismissed.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
