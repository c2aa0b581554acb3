package app.ads;

import com.britedex.foodkalulicum.chuanshanjia.appstartpage;

/**
 * Posted by the start page on a later start: moves on as the consent dialog's 同意 does.
 */
public final class StartNavigator implements Runnable {
    // 3: the start page's delayed move on
    public final int type;
    public final appstartpage activity;

    public StartNavigator(int type, appstartpage activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 3:
                this.activity.openNextPage();
                this.activity.finish();
                return;
        }
    }
}
