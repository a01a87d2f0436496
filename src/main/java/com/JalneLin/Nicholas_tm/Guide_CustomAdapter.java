/*
 * Binds a list of guide items to GuideHolder rows. Each row gets the item's title and its image,
 * loaded through Glide, and a tap hands the item to Guide_CustomAdapterFb.openGuide, so both
 * adapters share one opening path. The adapter keeps the list reference it was given, so entries
 * the caller changes show up after a notify call.
 */
package com.JalneLin.Nicholas_tm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * RecyclerView adapter of the guide items alone. A tap runs the same ad step as the rows of
 * Guide_CustomAdapterFb, then opens the item in Guide_ContentActivity.
 */
public class Guide_CustomAdapter extends RecyclerView.Adapter<GuideHolder> {
    List<Object> modelItemsList;
    Context context;

    public Guide_CustomAdapter(Context context, List<Object> modelItemsList) {
        this.context = context;
        this.modelItemsList = modelItemsList;
    }

    @NonNull
    @Override
    public GuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuideHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull GuideHolder holder, int position) {
        // Every entry must be a Guide_ModelsItems. Any other object in the list throws
        // ClassCastException here.
        final Guide_ModelsItems modelItem = (Guide_ModelsItems) modelItemsList.get(position);
        holder.titleView.setText(modelItem.getTitle());
        Glide.with(context).load(modelItem.getImage()).into(holder.imageView);
        // The lambda captures the item bound now. Rebinding the holder later replaces this
        // listener, so a tap always opens the row's current item.
        holder.guideItem.setOnClickListener(v -> Guide_CustomAdapterFb.openGuide(context, modelItem));
    }

    @Override
    public int getItemCount() {
        return modelItemsList.size();
    }
}
