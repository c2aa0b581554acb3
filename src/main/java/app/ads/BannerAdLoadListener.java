/*
 * Receives the banner load result. An error empties the manager's container. A loaded ad gets its
 * interaction, dislike and, for interaction type 4, download listeners attached before render is
 * called, and the rendered view then arrives through BannerAdInteractionListener.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class BannerAdLoadListener implements TTAdNative.NativeExpressAdListener {
   public final BannerAdManager manager;

   public BannerAdLoadListener(BannerAdManager host) {
      this.manager = host;
   }

   @Override
   public final void onError(int code, String msg) {
      Log.d("log BannerActivity", "onError: " + code + ", " + msg);
      this.manager.container.removeAllViews();
   }

   @Override
   public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
      // Only the first ad in the list is used; any others are ignored.
      if (list.get(0) == null) {
         return;
      } else {
         TTNativeExpressAd ad = list.get(0);
         ad.setSlideIntervalTime(30000);
         BannerAdManager host = this.manager;
         ad.setExpressInteractionListener(new BannerAdInteractionListener(host));
         // The manager's context is cast to Activity, so the manager must hold an Activity.
         ad.setDislikeCallback((Activity)host.context, new BannerDislikeListener(host));
         if (ad.getInteractionType() == 4) {
            // Type 1 routes download events to this manager's banner branch.
            ad.setDownloadListener(new AppDownloadTracker(1, host));
         }

         // All listeners are attached before render, so the render result reaches
         // BannerAdInteractionListener.
         ad.render();
         Log.d("log BannerActivity", "load success!");
      }
   }
}
