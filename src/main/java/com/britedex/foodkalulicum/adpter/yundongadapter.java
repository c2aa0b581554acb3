/*
 * Lists ExerciseItem entries in a RecyclerView with the item_catalog row, showing each exercise's
 * name and its calories per 60 minutes. It mirrors foodadapter, but it wraps rows in
 * EntryViewHolder and builds each row's RowClickListener with the code 2 instead of 1.
 */
package com.britedex.foodkalulicum.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.britedex.foodkalulicum.R;

import app.catalog.ExerciseItem;
import app.holders.EntryViewHolder;
import app.listeners.ItemClickHandler;
import app.listeners.RowClickListener;

import java.util.ArrayList;
import java.util.List;

public class yundongadapter extends RecyclerView.Adapter<EntryViewHolder> {
    public final List<ExerciseItem> items;
    public final ItemClickHandler clickAdapterHelper;
    public yundongadapter(ArrayList<ExerciseItem> items, ItemClickHandler helper) {
        this.items = items;
        this.clickAdapterHelper = helper;
        }
    @Override
    public final EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog, parent, false);
        return new EntryViewHolder(view);
    }
    @Override
    public final void onBindViewHolder(EntryViewHolder holder, int position) {
        final ExerciseItem item = items.get(position);
        holder.titleView.setText(item.name);
        holder.detailView.setText("卡路里: " + item.calories + " /60分钟");
        // A new listener is set on every bind, so a recycled row reports the item it now shows and
        // not the one it held before.
        holder.itemView.setOnClickListener(new RowClickListener(2, this, item));
    }
    @Override
    public final int getItemCount() {
        return items.size();
    }
}
