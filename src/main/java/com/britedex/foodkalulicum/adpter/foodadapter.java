/*
 * Lists FoodItem entries in a RecyclerView with the item_catalog row, showing each food's name and
 * its calories per 100 g. Binding also gives each row a RowClickListener built from the code 1,
 * this adapter and the bound item, so a tap carries the food that row shows.
 */
package com.britedex.foodkalulicum.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.britedex.foodkalulicum.R;

import app.catalog.FoodItem;
import app.holders.RecordViewHolder;
import app.listeners.ItemClickHandler;
import app.listeners.RowClickListener;

import java.util.ArrayList;
import java.util.List;

public class foodadapter extends RecyclerView.Adapter<RecordViewHolder> {
    public final List<FoodItem> items;
    public final ItemClickHandler clickAdapterHelper;
    public foodadapter(ArrayList<FoodItem> items, ItemClickHandler helper) {
        // The passed list is stored as the same object, so later changes to it appear once the
        // adapter is notified.
        this.items = items;
        this.clickAdapterHelper = helper;
        }
    @Override
    public final RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog, parent, false);
        return new RecordViewHolder(view);
    }
    @Override
    public final void onBindViewHolder(RecordViewHolder holder, int position) {
        final FoodItem item = items.get(position);
        holder.titleView.setText(item.name);
        holder.detailView.setText("卡路里: " + item.calories + " /100g");
        holder.itemView.setOnClickListener(new RowClickListener(1, this, item));
    }
    @Override
    public final int getItemCount() {
        return items.size();
    }
}
