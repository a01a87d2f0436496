/*
 * A RecyclerView row holder for a com.facebook.ads native ad: the constructor looks up the child
 * views once for each inflated NativeAdLayout and exposes them as public fields, so the code that
 * binds an ad fills these fields without searching the row again.
 */
package com.JalneLin.Nicholas_tm.helper;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JalneLin.Nicholas_tm.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public class Guide_AdHolder extends RecyclerView.ViewHolder {
    public NativeAdLayout nativeAdLayout;
    public TextView tvAdSponsoredLabel;
    public MediaView ivAdIcon;
    public TextView tvAdTitle;
    public TextView tvAdBody;
    public TextView tvAdSocialContext;
    public Button btnAdCallToAction;
    public LinearLayout adChoicesContainer;
    public MediaView mvAdMedia;

    /**
     * The row root must be a NativeAdLayout, and it is kept in nativeAdLayout; findViewById gives
     * null for any id the inflated layout lacks, and no field is checked here.
     */
    public Guide_AdHolder(NativeAdLayout itemView) {
        super(itemView);
        nativeAdLayout = itemView;
        mvAdMedia = itemView.findViewById(R.id.native_ad_media);
        tvAdTitle = itemView.findViewById(R.id.native_ad_title);
        tvAdBody = itemView.findViewById(R.id.native_ad_body);
        tvAdSocialContext = itemView.findViewById(R.id.native_ad_social_context);
        tvAdSponsoredLabel = itemView.findViewById(R.id.native_ad_sponsored_label);
        btnAdCallToAction = itemView.findViewById(R.id.native_ad_call_to_action);
        ivAdIcon = itemView.findViewById(R.id.native_ad_icon);
        adChoicesContainer = itemView.findViewById(R.id.ad_choices_container);
    }


}
