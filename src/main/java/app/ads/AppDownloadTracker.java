/*
 * Serves two roles, chosen by which constructor is used. The getInstance singleton wraps the app's
 * private "MyPrefs" SharedPreferences for saveInt and saveString. The two-argument constructor
 * makes an SDK download listener whose type decides what target is: type 1 expects a
 * BannerAdManager, and the other types expect a FullScreenAdLoadListener whose manager's loading
 * flag is raised and cleared. Type 3 also makes toString wrap a String target in angle brackets.
 * Because target is an untyped Object, each method casts it, so a mismatched type and target
 * throws ClassCastException.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public final class AppDownloadTracker implements TTAppDownloadListener {
   public static AppDownloadTracker instance;
   // 1: banner download events, 3: wraps a string for toString, otherwise full-screen video events or preferences
   public final int type;
   /**
    * Untyped payload whose class depends on the constructor used and on type; see the casts in
    * each method.
    */
   public Object target;
    
    /**
     * Leaves type 0 and target null; getInstance fills target with the preferences object.
     */
    public AppDownloadTracker() {
        type = 0;
    }

   public AppDownloadTracker(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   /**
    * Creates the singleton lazily, once per process. The method is synchronized so two first
    * callers cannot each build one. The application context keeps the preferences independent of
    * the caller's lifetime.
    */
   public static synchronized AppDownloadTracker getInstance(Context context) {
      if (AppDownloadTracker.instance == null) {
         Context applicationContext = context.getApplicationContext();
         AppDownloadTracker helper = new AppDownloadTracker();
         helper.target = applicationContext.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
         AppDownloadTracker.instance = helper;
      }
      return AppDownloadTracker.instance;
   }

   /**
    * Needs the getInstance object, whose target is SharedPreferences. The argument order is value
    * then key, the reverse of saveString. apply() writes to disk in the background, but later
    * reads of the same preferences already see the value.
    */
   public void saveInt(int value, String tag) {
      SharedPreferences.Editor editor = ((SharedPreferences) this.target).edit();
      editor.putInt(tag, value);
      editor.apply();
   }

   public void saveString(String tag, String value) {
      SharedPreferences.Editor editor = ((SharedPreferences) this.target).edit();
      editor.putString(tag, value);
      editor.apply();
   }

   @Override
   public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
      // Type 1 expects a BannerAdManager target, and every other type expects a FullScreenAdLoadListener.
      switch (this.type) {
         case 1: {
            BannerAdManager manager = (BannerAdManager) this.target;
            // In the banner branch the flag is never lowered in this class, so only the first
            // active event for that manager is logged.
            if (!manager.loading) {
               manager.loading = true;
               Log.d("log BannerActivity", " 下载中，点击暂停");
            }
            return;
         }
         default: {
            Log.d("DML","onDownloadActive==totalBytes="+totalBytes+",currBytes="+currentBytes+",fileName="+fileName+",appName="+appName);
            // The full-screen manager is reached through the listener's manager field, not held
            // directly.
            FullScreenAdManager manager = ((FullScreenAdLoadListener) this.target).manager;
            if (!manager.loading) {
               manager.loading = true;
            }
         }
      }
   }

   @Override
   public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
      switch (this.type) {
         case 1: {
            Log.d("log BannerActivity", "下载暂停，点击继续");
            return;
         }
         default: {
            Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currentBytes + ",fileName=" + fileName + ",appName=" + appName);
         }
      }
   }

   @Override
   public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
      switch (this.type) {
         case 1: {
            Log.d("log BannerActivity", "下载失败，点击重新下载");
            return;
         }
         default: {
            Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currentBytes + ",fileName=" + fileName + ",appName=" + appName);
         }
      }
   }

   @Override
   public void onDownloadFinished(long totalBytes, String fileName, String appName) {
      switch (this.type) {
         case 1: {
            Log.d("log BannerActivity", "点击安装");
            return;
         }
         default: {
            Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
         }
      }
   }

   @Override
   public void onIdle() {
      switch (this.type) {
         case 1:
            Log.d("log BannerActivity", " 点击开始下载");
            return;
         // Going idle clears the full-screen manager's loading flag, so the next active event
         // raises it again; the banner branch leaves its flag alone.
         default:
            ((FullScreenAdLoadListener) this.target).manager.loading = false;
      }
   }

   @Override
   public void onInstalled(String fileName, String appName) {
      switch (this.type) {
         case 1: {
            Log.d("log BannerActivity", "安装完成，点击图片打开");
            return;
         }
         default: {
            Log.d("DML", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
         }
      }
   }

   @Override
   public String toString() {
      switch (this.type) {
         // Only type 3 changes the text; e.g. a target of "abc" prints as <abc>.
         case 3:
            return "<" + (String) this.target + ">";
         default:
            return super.toString();
      }
   }
}
