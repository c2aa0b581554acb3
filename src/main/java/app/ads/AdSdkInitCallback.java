/*
 * Handles the ad SDK's init result. On failure it only logs; on success it sizes a splash ad slot
 * to the full screen of appsplashpage.instance and starts the splash load, passing results to
 * SplashAdListener. success reads the shared host instance and its ttAdNative, so both must be set
 * before the SDK reports success.
 */
package app.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.britedex.foodkalulicum.chuanshanjia.appsplashpage;

import utils.AppUtils;

public final class AdSdkInitCallback implements TTAdSdk.Callback {
    @Override
    public final void fail(int code, String message) {
        Log.i("light ttadmanager", "fail:  code = " + code + " msg = " + message);
    }
    
   @Override
   public final void success() {
      appsplashpage host = appsplashpage.instance;
      // Density falls back to 1.0 when it is not positive, so the pixel-to-dp divisions below
      // never divide by zero; e.g. 1080 px at density 3.0 gives 1080 / 3 + 0.5 = 360.5 dp.
      float baseWidth = 1.0f;
      float density = host.getResources().getDisplayMetrics().density;
      if (density > 0.0f) {
          baseWidth = density;
      }
      float adWidth = host.getResources().getDisplayMetrics().widthPixels / baseWidth + 0.5f;
      int adImageWidth = host.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
      int adImageHeight = AppUtils.getScreenHeight(host);
      baseWidth = 1.0f;
      density = host.getResources().getDisplayMetrics().density;
      if (density > 0.0f) {
          baseWidth = density;
      }
      // Unlike the width, the height is truncated after adding 0.5, so it is rounded to a whole
      // dp; e.g. 2340 px at density 3.0 gives 780.5, stored as 780.0.
      float adHeight = (int)(adImageHeight / baseWidth + 0.5f);
      AdSlot build = new AdSlot.Builder().setCodeId("YOUR_SPLASH_CODE_ID").setImageAcceptedSize(adImageWidth, adImageHeight).setExpressViewAcceptedSize(adWidth, adHeight).setAdLoadType(TTAdLoadType.LOAD).build();
      Log.d("log appsplashpage", "loadSplashAd22222");
      // 3000 is passed as the load timeout in milliseconds.
      host.ttAdNative.loadSplashAd(build, new SplashAdListener(host), 3000);
   }
}
