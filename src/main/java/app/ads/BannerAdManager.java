/*
 * Plain shared state for the banner flow: the SDK loader, a loading flag, the host context and the
 * container that receives the rendered ad.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;

public final class BannerAdManager {
   public static BannerAdManager instance;

   public TTAdNative adNative;
   public boolean loading;
   public Context context;
   public FrameLayout container;
}
