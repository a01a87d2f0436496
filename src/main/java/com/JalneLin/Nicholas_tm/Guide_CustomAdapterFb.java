/*
 * Feeds a RecyclerView that mixes native ad slots with guide items. Every position divisible by 3
 * (0, 3, 6…) is an ad slot, and the other positions map back to entries in modelItemsList. Ad
 * slots take ads from the NativeAdsManager and keep them in mAdItems by slot, so a slot that is
 * bound again reuses its ad. Tapping an item goes through openGuide, which runs the interstitial
 * step for Guide_MyApp.TypeAd and then opens Guide_ContentActivity with the item's position.
 */
package com.JalneLin.Nicholas_tm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.JalneLin.Nicholas_tm.helper.Guide_AdHolder;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.List;

public class Guide_CustomAdapterFb extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Expected to hold Guide_ModelsItems, since onBind casts each entry it reads.
     */
    List<Object> modelItemsList;
    Context context;
    /**
     * The last GuideHolder bound; it is overwritten on every item bind.
     */
    GuideHolder guideHolder;
    private static final int POST_TYPE = 0;
    private static final int AD_TYPE = 1;
    private static final int AD_DISPLAY_FREQUENCY = 3;
    /**
     * Ads already used; entry n serves the n-th ad slot, counted in the order the slots first
     * bound.
     */
    private List<NativeAd> mAdItems = new ArrayList<>();
    /**
     * Height in pixels given to the ad media view.
     */
    private int nativeSize;

    private NativeAdsManager mNativeAdsManager;

    public Guide_CustomAdapterFb(Context context, List<Object> modelItemsList, NativeAdsManager mNativeAdsManager, int nativeSize) {

        this.context = context;
        this.modelItemsList = modelItemsList;
        this.mNativeAdsManager = mNativeAdsManager;
        this.nativeSize = nativeSize;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad slots use a NativeAdLayout root wrapped by Guide_AdHolder; every other row gets a
        // GuideHolder.
        if(viewType==AD_TYPE)
        {

            NativeAdLayout layout = (NativeAdLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.items_ad_native_dev, parent, false);
            return new Guide_AdHolder(layout);
        }
        else
        {
            return new GuideHolder(LayoutInflater.from(parent.getContext()),parent);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setBindView(holder, position);
    }
    private void setBindView(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == AD_TYPE) {
            bindAd(holder, position);
        } else {
            onBind(holder,position);


        }
    }
    private void onBind(@NonNull RecyclerView.ViewHolder holder, int position) {
        guideHolder = (GuideHolder) holder;
        // Subtracts the ad slots at or before this position, e.g. 1 → 1 − (0 + 1) = 0, 4 → 4 − (1
        // + 1) = 2, 5 → 3.
        position = position - ((position / AD_DISPLAY_FREQUENCY)+1 );
        final Guide_ModelsItems modelItem = (Guide_ModelsItems) modelItemsList.get(position);
        guideHolder.titleView.setText(modelItem.getTitle());
        Glide.with(context).load(modelItem.getImage()).into(guideHolder.imageView);
        guideHolder.guideItem.setOnClickListener(v -> openGuide(context, modelItem));
    }

    /**
     * The ad step of a tapped guide, then Guide_ContentActivity with the item's position.
     * Guide_CustomAdapter runs it too.
     */
    static void openGuide(Context context, Guide_ModelsItems modelItem) {
        Guide_FbAds guideFbAds = new Guide_FbAds(context);
        Appodeal.setTesting(true);
        // context is cast to Activity, so it must be one.
        Appodeal.initialize((Activity) context, Guide_MyApp.appkeyAppo, Appodeal.INTERSTITIAL, true);

        if (Guide_MyApp.TypeAd.equals("fan")) {
            guideFbAds.showInter(context, () -> {
                Intent intent = new Intent(context, Guide_ContentActivity.class);
                intent.putExtra("position", modelItem.getPosition());
                context.startActivity(intent);
            });

        }
        else if (Guide_MyApp.TypeAd.equals("max")) {
            Guide_ApplovinAds.showInter(() -> {
                Intent intent = new Intent(context, Guide_ContentActivity.class);
                intent.putExtra("position", modelItem.getPosition());
                context.startActivity(intent);
            });

        }
        else if (Guide_MyApp.TypeAd.equals("appo")) {
            Intent intent = new Intent(context, Guide_ContentActivity.class);
            intent.putExtra("position", modelItem.getPosition());
            context.startActivity(intent);
            Appodeal.show((Activity) context, Appodeal.INTERSTITIAL);

        }
        else {
            Intent intent = new Intent(context, Guide_ContentActivity.class);
            intent.putExtra("position", modelItem.getPosition());
            context.startActivity(intent);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // For example, positions 0–5 read ad, item0, item1, ad, item2, item3.
        return position % AD_DISPLAY_FREQUENCY == 0 ? AD_TYPE : POST_TYPE;
    }




    @Override
    public int getItemCount() {
        // Every item plus the ad slots at 0, 3, 6…: one slot before each pair of items.
        return modelItemsList.size() + (modelItemsList.size() + 1) / 2;
    }




    private void bindAd(RecyclerView.ViewHolder holder, int position)
    {

        Guide_AdHolder guideAdHolder= (Guide_AdHolder) holder;

        NativeAd ad = null;
        // Slot number: position 0 → 0, 3 → 1, 6 → 2.
        int adsIndex = (position / AD_DISPLAY_FREQUENCY) ;
        // A slot that already has a stored ad reuses it, so binding it again after a scroll shows
        // the same ad.
        if (mAdItems.size() > adsIndex) {
            ad = mAdItems.get(adsIndex);

        }
        else
        {
            try {
                // Otherwise takes the manager's next ad. Only an ad that is still valid is stored;
                // an invalidated one is shown this time but not kept, so the slot asks again on
                // its next bind. Any exception leaves ad null.
                ad = mNativeAdsManager.nextNativeAd();
                if (!ad.isAdInvalidated()) {
                    mAdItems.add(ad);
                }
            }
            catch (Exception e)
            {

            }
        }

        // Old ad-choice views are cleared first, so a slot with no ad shows none.
        guideAdHolder.adChoicesContainer.removeAllViews();

        if (ad != null) {


            // The media view gets full width and a height of nativeSize pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    nativeSize);

            guideAdHolder.mvAdMedia.setLayoutParams(params);


            guideAdHolder.tvAdTitle.setText(ad.getAdvertiserName());
            guideAdHolder.tvAdBody.setText(ad.getAdBodyText());
            guideAdHolder.tvAdSocialContext.setText(ad.getAdSocialContext());
            // The label is the fixed text "Sponsored", not text taken from the ad.
            guideAdHolder.tvAdSponsoredLabel.setText("Sponsored");
            guideAdHolder.btnAdCallToAction.setText(ad.getAdCallToAction());
            guideAdHolder.btnAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            AdOptionsView adOptionsView = new AdOptionsView(context, ad, guideAdHolder.nativeAdLayout);
            guideAdHolder.adChoicesContainer.removeAllViews();
            guideAdHolder.adChoicesContainer.addView(adOptionsView, 0);

            // The icon, media and call-to-action take clicks; the title and body do not.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(guideAdHolder.ivAdIcon);
            clickableViews.add(guideAdHolder.mvAdMedia);
            clickableViews.add(guideAdHolder.btnAdCallToAction);

            ad.registerViewForInteraction(
                    guideAdHolder.nativeAdLayout,
                    guideAdHolder.mvAdMedia,
                    guideAdHolder.ivAdIcon,
                    clickableViews);


        }
    }


}
