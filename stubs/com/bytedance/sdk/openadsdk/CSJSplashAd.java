// Stand-in for the Pangle ad SDK, which no registry serves: only the members the app calls,
// serving blank placeholder ads with no network.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public final class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** How long the placeholder stays on screen before it closes itself. */
    public static final int COUNTDOWN_MILLIS = 3000;

    private final View view;

    CSJSplashAd(View view) {
        this.view = view;
    }

    public View getSplashView() {
        return view;
    }

    /** Once the view is on screen it shows, then closes after the countdown (close type 2). */
    public void setSplashAdListener(SplashAdListener listener) {
        view.post(() -> listener.onSplashAdShow(this));
        view.postDelayed(() -> listener.onSplashAdClose(this, 2), COUNTDOWN_MILLIS);
    }

    /** 2: the ad opens in a browser; the placeholder downloads nothing. */
    public int getInteractionType() {
        return 2;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }
}
