/*
 * Dialog click handler that saves FIRST_START as false in the supplied preferences, then opens the
 * next page and finishes the appstartpage activity.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.britedex.foodkalulicum.chuanshanjia.appstartpage;

public final class FirstStartConfirmListener implements DialogInterface.OnClickListener {
    public final appstartpage activity;
    public final SharedPreferences preferences;

    public FirstStartConfirmListener(appstartpage activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences =preferences;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        //记录已非首次启动
        preferences.edit().putBoolean("FIRST_START", false).apply();
        // apply writes to disk asynchronously, but the in-memory preferences already read false
        // here.
        activity.openNextPage();
        activity.finish();
    }
}
