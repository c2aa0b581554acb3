/*
 * Shows a list of LabelEntry values in a RecyclerView, one item_log row per entry. ViewHolder
 * looks up the title and sub text views once per inflated row, and onBindViewHolder fills them
 * from the entry at the given position, writing the count with 卡 appended.
 */
package com.britedex.foodkalulicum.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britedex.foodkalulicum.R;

import app.model.LabelEntry;

import java.util.List;

public class ExerciseAdapter extends RecyclerView.Adapter<ExerciseAdapter.ViewHolder> {

        /**
         * There is no constructor or setter, so callers must assign this list before the adapter
         * is attached; getItemCount and onBindViewHolder read it without a null check.
         */
        public List<LabelEntry> items;



        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleText;
            public final TextView calorieText;


            public ViewHolder(View view) {
                super(view);
                titleText = view.findViewById(R.id.title_text);
                calorieText = view.findViewById(R.id.sub_text);

            }
        }


        @Override
        public final ExerciseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
            // attachToRoot is false because RecyclerView adds the row to its parent itself.
            View view = LayoutInflater.from(parent.getContext())

                    .inflate(R.layout.item_log, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(ExerciseAdapter.ViewHolder holder, final int position) {
            final LabelEntry item = items.get(position);
            holder.titleText.setText(item.label);
            holder.calorieText.setText(item.count + "卡");


            }

        @Override
        public final int getItemCount() {
            return items.size();
        }
    }
