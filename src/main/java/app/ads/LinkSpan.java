/*
 * Clickable text span that starts one of two pages from the appstartpage activity when its text is
 * tapped. The linkType fixed at construction chooses the page, and the activity both builds the
 * Intent and starts it.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.britedex.foodkalulicum.appxieyipage;
import com.britedex.foodkalulicum.appyinsipage;
import com.britedex.foodkalulicum.chuanshanjia.appstartpage;

public final class LinkSpan extends ClickableSpan {
    public final appstartpage activity;
    public final int linkType;

    public LinkSpan(appstartpage activity, int linkType) {
        this.linkType = linkType;
        this.activity = activity;
    }
    @Override
    public final void onClick(View widget) {
        // Only 0 selects appxieyipage; any other value, including negatives or 1, falls to default
        // and opens appyinsipage.
        switch (linkType){
            case 0:{
                Intent intent = new Intent(activity, appxieyipage.class);
                activity.startActivity(intent);
                break;
            }
            default:{
                Intent intent = new Intent(activity, appyinsipage.class);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
