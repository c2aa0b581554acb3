/*
 * Receives load and render callbacks for a splash ad shown in appsplashpage. A load or render
 * failure logs the error code and message, then sends the activity on through jumpToLogoPage. A
 * load success only logs and waits for the render callback. On render success the ad's view
 * replaces the adContainer's contents, then an event listener and, for interaction type 4, a
 * download listener are attached.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.britedex.foodkalulicum.chuanshanjia.appsplashpage;

public final class SplashAdListener implements TTAdNative.CSJSplashAdListener {
    public final appsplashpage activity;

    public SplashAdListener(appsplashpage activity){
        this.activity = activity;
    }
    @Override
    public final void onSplashLoadFail(CSJAdError csjAdError) {
        Log.d("log appsplashpage", "onSplashLoadFail开屏广告加载失败:"+
                csjAdError.getCode()+csjAdError.getMsg());
        activity.jumpToLogoPage();
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
        Log.d("log appsplashpage", "onSplashLoadSuccess开屏广告加载成功");
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        Log.d("log appsplashpage", "onSplashRenderFail" +
                " 开屏广告渲染失败:"+ csjAdError.getCode()+ csjAdError.getMsg());
        activity.jumpToLogoPage();
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        Log.d("log appsplashpage", "onSplashRenderSuccess 开屏广告渲染成功");

        // A null ad returns without jumping, so the activity stays on the splash page.
        if(ad == null) {
            return;
        }
        View view = ad.getSplashView();
        // The view is shown only if it exists, the container exists and the activity is not
        // finishing; otherwise the activity moves on, yet listeners are still attached below.
        if (view!=null && activity.adContainer!=null && !activity.isFinishing()) {
            // Clearing first leaves this splash view as the container's only child.
            activity.adContainer.removeAllViews();
            //把SplashView 添加到ViewGroup中
            activity.adContainer.addView(view);
        } else {
            activity.jumpToLogoPage();
        }
        //设置广告互动监听回调
        ad.setSplashAdListener(new SplashAdEventListener(this));

        if (ad.getInteractionType() == 4){//交互类型为4时设置下载监听
            // The download listener starts with downloading set to false.
            SplashDownloadListener helper = new SplashDownloadListener();
            helper.downloading = false;
            ad.setDownloadListener(helper);
        }
    }
}
