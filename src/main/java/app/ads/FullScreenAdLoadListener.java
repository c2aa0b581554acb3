package app.ads;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Receives full-screen video load results, keeps the ad in the shared manager and shows it on the
 * manager's activity once it is ready.
 */
public final class FullScreenAdLoadListener implements TTAdNative.FullScreenVideoAdListener {
   public final FullScreenAdManager manager;

   public FullScreenAdLoadListener(FullScreenAdManager host) {
      this.manager = host;
   }

   @Override
   public final void onError(int code, String msg) {
      Log.d("DML", "onError: " + code + ", " + msg);
   }

   @Override
   public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
      Log.d("DML", "onFullScreenVideoAdLoad");
      this.manager.videoAd = ad;
      // A download tracker is attached only for interaction type 4.
      if (ad.getInteractionType() == 4) {
         ad.setDownloadListener(new AppDownloadTracker(2, this));
      }
   }

   @Override
   public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
      Log.d("DML", "onFullScreenVideoCached");
      ad.showFullScreenVideoAd((Activity) this.manager.context);
   }
}
