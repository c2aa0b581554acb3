// Stand-in for the Pangle ad SDK, which no registry serves: only the members the app calls,
// serving blank placeholder ads with no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public final class TTFullScreenVideoAd {
    /** The activity the ad was shown on, or null before it is shown. */
    public Activity shownOn;

    TTFullScreenVideoAd() {
    }

    /** 2: the ad opens in a browser; the placeholder downloads nothing. */
    public int getInteractionType() {
        return 2;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public void showFullScreenVideoAd(Activity activity) {
        shownOn = activity;
    }
}
