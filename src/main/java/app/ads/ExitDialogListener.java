/*
 * Dialog click handler that closes the given appstartpage activity by calling finish, whichever
 * button index was pressed.
 */
package app.ads;

import android.content.DialogInterface;

import com.britedex.foodkalulicum.chuanshanjia.appstartpage;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final appstartpage activity;

    public ExitDialogListener(appstartpage activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
