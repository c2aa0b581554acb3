/*
 * Routes a tap on one catalog row to the click handler of the adapter that built the row. The item
 * and adapter are fixed at construction, and onClick casts the adapter by type before passing the
 * item on.
 */
package app.listeners;

import android.view.View;

import com.britedex.foodkalulicum.adpter.foodadapter;
import com.britedex.foodkalulicum.adpter.yundongadapter;

/**
 * Click listener of one catalog row: hands the row's item to its adapter's click handler.
 */
public final class RowClickListener implements View.OnClickListener {
    // 1: foodadapter, 2: yundongadapter
    public final int type;
    public final Object adapter;
    public final Object item;

    public RowClickListener(int type, Object adapter, Object item) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 1:
                ((foodadapter) this.adapter).clickAdapterHelper.onItemClick(this.item);
                return;
            // Every type other than 1 is treated as a yundongadapter.
            default:
                ((yundongadapter) this.adapter).clickAdapterHelper.onItemClick(this.item);
        }
    }
}
