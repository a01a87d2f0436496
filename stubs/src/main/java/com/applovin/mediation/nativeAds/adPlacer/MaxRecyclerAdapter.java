// Stand-in for the AppLovin MAX SDK, written for this project (not the real SDK): wraps a list's
// adapter and, once loadAds() has loaded (on the main looper, always with success), inserts a
// placeholder native ad row at each ad position of the settings; the other rows are the wrapped
// adapter's, in order.
package com.applovin.mediation.nativeAds.adPlacer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MaxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int AD_VIEW_TYPE = Integer.MIN_VALUE;
    private final MaxAdPlacerSettings settings;
    private final RecyclerView.Adapter adapter;
    private final Activity activity;
    private final MaxAdPlacer adPlacer = new MaxAdPlacer();
    private boolean loaded;

    public MaxRecyclerAdapter(MaxAdPlacerSettings settings, RecyclerView.Adapter adapter, Activity activity) {
        this.settings = settings;
        this.adapter = adapter;
        this.activity = activity;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            notifyDataSetChanged();
        });
    }

    public MaxAdPlacer getAdPlacer() {
        return adPlacer;
    }

    private boolean isAd(int position) {
        return loaded && settings.isAdPosition(position);
    }

    /** The wrapped adapter's position of a list position that holds no ad. */
    private int contentPosition(int position) {
        int ads = 0;
        for (int p = 0; p < position; p++) {
            if (isAd(p)) ads++;
        }
        return position - ads;
    }

    @Override
    public int getItemCount() {
        int count = adapter.getItemCount();
        int position = 0;
        for (int content = 0; content < count; position++) {
            if (!isAd(position)) content++;
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? AD_VIEW_TYPE : adapter.getItemViewType(contentPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != AD_VIEW_TYPE) {
            return adapter.onCreateViewHolder(parent, viewType);
        }
        float density = activity.getResources().getDisplayMetrics().density;
        MaxNativeAdView view = new MaxNativeAdView(activity, settings.adUnitId);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                adPlacer.width > 0 ? (int) (adPlacer.width * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                adPlacer.height > 0 ? (int) (adPlacer.height * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isAd(position)) {
            adapter.onBindViewHolder(holder, contentPosition(position));
        }
    }
}
