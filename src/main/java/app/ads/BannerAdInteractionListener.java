/*
 * Reacts to a rendered banner's events. Clicks, shows and render failures are only logged, and a
 * successful render places the rendered view into the manager's container.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class BannerAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
   public final BannerAdManager manager;

   public BannerAdInteractionListener(BannerAdManager host) {
      this.manager = host;
   }

   @Override
   public final void onAdClicked(View view, int type) {
      Log.d("log BannerActivity", "广告被点击");
   }

   @Override
   public final void onAdShow(View view, int type) {
      Log.d("log BannerActivity", "广告展示");
   }

   @Override
   public final void onRenderFail(View view, String message, int code) {
      Log.e("ExpressView", "render fail:" + System.currentTimeMillis());
   }

   @Override
   public final void onRenderSuccess(View view, float width, float height) {
      Log.e("ExpressView", "render suc:" + System.currentTimeMillis());
      Log.d("log BannerActivity", " 渲染成功");
      BannerAdManager host = this.manager;
      // Clearing first makes the new view the container's only child, replacing any earlier ad
      // view.
      host.container.removeAllViews();
      host.container.addView(view);
   }
}
