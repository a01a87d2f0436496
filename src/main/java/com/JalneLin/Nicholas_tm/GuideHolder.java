/*
 * Holds the views of one guide row. The constructor inflates cadre_view_dev and finds the
 * clickable card, the title and the image once, so binding does not search the row again.
 */
package com.JalneLin.Nicholas_tm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of one guide item: its card, title and image, inflated from cadre_view_dev.
 */
public class GuideHolder extends RecyclerView.ViewHolder {
    public View guideItem;
    public TextView titleView;
    public ImageView imageView;

    public GuideHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView, while parent still supplies
        // its layout params.
        super(inflater.inflate(R.layout.cadre_view_dev, parent, false));
        guideItem = itemView.findViewById(R.id.relativecard);
        titleView = itemView.findViewById(R.id.title_preview);
        imageView = itemView.findViewById(R.id.img_preview);
    }
}
