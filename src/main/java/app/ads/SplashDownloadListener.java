/*
 * Logs download progress for a splash ad that offers an app download. A flag makes the active
 * state log once, and onIdle does nothing.
 */
package app.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public final class SplashDownloadListener implements TTAppDownloadListener {
   /**
    * Set on the first active event and never cleared in this class, so later active events log
    * nothing, even after a pause or a failure.
    */
   public boolean downloading = false;

   @Override
   public final void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
      if (!this.downloading) {
         Log.d("log appsplashpage", "onDownloadActive 下载中...");
         this.downloading = true;
      }
   }

   @Override
   public final void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
      Log.d("log appsplashpage", "onDownloadPaused 下载暂停...");
   }

   @Override
   public final void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
      Log.d("log appsplashpage", "onDownloadFailed 下载失败...");
   }

   @Override
   public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
      Log.d("log appsplashpage", "onDownloadFinished 下载完成...");
   }

   @Override
   public final void onInstalled(String fileName, String appName) {
      Log.d("log appsplashpage", "onInstalled 安装完成...");
   }

   @Override
   public final void onIdle() {
   }
}
