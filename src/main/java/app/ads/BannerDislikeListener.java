/*
 * Handles the banner's dislike dialog. Choosing a reason shows a toast with it and empties the
 * container, cancel only logs, and opening the dialog shows a fixed toast.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import utils.AppUtils;

public final class BannerDislikeListener implements TTAdDislike.DislikeInteractionCallback {
   public final BannerAdManager manager;

   public BannerDislikeListener(BannerAdManager host) {
      this.manager = host;
   }

   @Override
   public final void onCancel() {
      Log.d("log BannerActivity", "点击取消");
   }

   @Override
   public final void onSelected(int position, String value, boolean enforce) {
      BannerAdManager host = this.manager;
      // The chosen reason text is appended to a fixed prefix and shown as a short toast.
      AppUtils.showToast(host.context, "点击 " + value, Toast.LENGTH_SHORT);
      // Any chosen reason removes the banner, whether or not the SDK forced the close (enforce).
      host.container.removeAllViews();
      if (enforce) {
         Log.d("log BannerActivity", "模版Banner 穿山甲sdk强制将view关闭了");
      }
   }

   @Override
   public final void onShow() {
      AppUtils.showToast(this.manager.context, "bindDislike setDislikeCallback onShow", Toast.LENGTH_SHORT);
   }
}
