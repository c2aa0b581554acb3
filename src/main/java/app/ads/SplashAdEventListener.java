/*
 * Forwards splash ad events for SplashAdListener. Click and show are only logged, and closing the
 * ad moves the owner's activity on to the logo page.
 */
package app.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class SplashAdEventListener implements CSJSplashAd.SplashAdListener {
    /**
     * Gives access to the splash activity on which jumpToLogoPage is called.
     */
    public final SplashAdListener owner;

    public SplashAdEventListener(SplashAdListener host) {
        this.owner = host;
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd csjSplashAd) {
        Log.d("log appsplashpage", "onAdClicked 开屏广告点击");
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
        Log.d("log appsplashpage", "onAdClicked 开屏广告关闭");
        // Every close continues to the logo page, because closeType is never checked.
        this.owner.activity.jumpToLogoPage();
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd csjSplashAd) {
        Log.d("log appsplashpage", "onAdShow 开屏广告展示");
    }
}
