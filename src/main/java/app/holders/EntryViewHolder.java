/*
 * Caches a list row's item_name and item_calories text views, found by id once at construction so
 * later binds skip the view-tree search.
 */
package app.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britedex.foodkalulicum.R;

public final class EntryViewHolder extends RecyclerView.ViewHolder {
   public final TextView titleView;
   public final TextView detailView;

   public EntryViewHolder(View view) {
      super(view);
      this.titleView = view.findViewById(R.id.item_name);
      this.detailView = view.findViewById(R.id.item_calories);
   }
}
