// Stand-in for the Facebook Audience Network SDK, written for this project (not the real SDK).
// Banner: loadAd() posts to the main looper and then shows a TextView "Banner <placement id>".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView text = new TextView(getContext());
            text.setText("Banner " + placementId);
            removeAllViews();
            addView(text);
        });
    }
}
