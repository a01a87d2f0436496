// Stand-in for the Facebook Audience Network SDK, written for this project (not the real SDK).
// loadAd posts onAdLoaded to the main looper. Texts are placeholders built from the placement id;
// registering or unregistering views does nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadOptions buildLoadAdConfig() {
        return new LoadOptions();
    }

    public void loadAd(LoadOptions options) {
        listener = options.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public String getAdvertiserName() {
        return "Advertiser " + placementId;
    }

    public String getAdBodyText() {
        return "Ad text " + placementId;
    }

    public String getAdSocialContext() {
        return "Social context " + placementId;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public void registerViewForInteraction(View view, MediaView media, MediaView icon, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    /** Builder and finished load settings in one. */
    public static class LoadOptions {
        NativeAdListener listener;

        public LoadOptions withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadOptions build() {
            return this;
        }
    }
}
