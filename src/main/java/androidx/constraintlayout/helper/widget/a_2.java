package androidx.constraintlayout.helper.widget;

import com.britedex.foodkalulicum.chuanshanjia.appstartpage;

/**
 * Posted by the start page on a later start: moves on as the consent dialog's 同意 does.
 */
public final class a_2 implements Runnable {
    // 3: the start page's delayed move on
    public final int type;
    public final appstartpage activity;

    public a_2(int type, appstartpage activity) {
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
