/*
 * Shared state for full-screen video ads: the loader, the loaded video ad, the host context, and
 * the loading flag that AppDownloadTracker raises and clears.
 */
package app.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenAdManager {
   public static FullScreenAdManager instance;
   public TTAdNative adNative;
   public boolean loading;
   public Context context;
   public TTFullScreenVideoAd videoAd;
}
