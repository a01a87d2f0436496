/*
 * Row holder for a Google Mobile Ads NativeAdView: the constructor finds the ad view and registers
 * each asset view on it, so the SDK knows which child shows which part of a native ad once one is
 * set on the view.
 */
package com.JalneLin.Nicholas_tm.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.JalneLin.Nicholas_tm.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Guide_UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {
    private NativeAdView adView;

    public NativeAdView getAdView() {
        return adView;
    }

    public Guide_UnifiedNativeAdViewHolder(View view) {
        super(view);
        // If the row layout has no view with id ad_view, adView is null and the next line throws
        // NullPointerException.
        adView = view.findViewById(R.id.ad_view);
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }
}
