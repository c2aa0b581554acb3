package app.listeners;

import android.view.View;

import com.britedex.foodkalulicum.pagefoodadd;
import com.britedex.foodkalulicum.pageyundongadd;
import com.britedex.foodkalulicum.yinghuobaseactivity;

import app.catalog.ExerciseItem;
import app.catalog.FoodItem;

/**
 * What a tap on a catalog row does on each page.
 */
public final class ItemClickHandler {
    // 5: food add page, 6: food lookup page, 7: exercise add page, 8: exercise lookup page
    public final int type;
    public final yinghuobaseactivity host;

    public ItemClickHandler(int type, yinghuobaseactivity host) {
        this.type = type;
        this.host = host;
    }

    public final void onItemClick(Object item) {
        switch (this.type) {
            case 5:
                ((pagefoodadd) this.host).showAmountPanel((FoodItem) item);
                return;
            case 7: {
                pageyundongadd page = (pageyundongadd) this.host;
                page.currentItem = (ExerciseItem) item;
                page.panel.setVisibility(View.VISIBLE);
                return;
            }
            default:
                // The lookup pages only list the catalog, so a tap there does nothing.
        }
    }
}
