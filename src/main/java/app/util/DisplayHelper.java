package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Reads the display metrics of the page an ad is sized for.
 */
public final class DisplayHelper {

    public static DisplayMetrics readDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
