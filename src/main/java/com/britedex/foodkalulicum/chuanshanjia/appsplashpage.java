/*
 * Prepares the splash screen: it hides the system bars, creates an ad loader for this activity,
 * and initializes the ad SDK once per process, guarded by the static AdState.adInitialized flag.
 * After the activity has been stopped, the next onResume sends the user on to applogopage and
 * finishes this screen. Returning to it after it was hidden therefore moves forward instead of
 * showing the splash again.
 */
package com.britedex.foodkalulicum.chuanshanjia;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.britedex.foodkalulicum.R;

import app.ads.AdSdkInitCallback;
import app.ads.AdState;

public class appsplashpage extends AppCompatActivity {
    public FrameLayout adContainer;
    public boolean stopped;
    /**
     * Set to the current activity in onCreate, so code outside this class can reach it.
     */
    public static appsplashpage instance;
    public TTAdNative ttAdNative;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_splash);
        adContainer  = findViewById(R.id.splashAdcontainer);
        ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        View decorView = getWindow().getDecorView();
        int options = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(options);
        if (AdState.instance==null){
            AdState.instance = new AdState();
        }
        // Because adInitialized is static and set only here, a later launch of this screen in the
        // same process skips init and start.
        if (!AdState.adInitialized){
            TTAdSdk.init(this,
                new TTAdConfig.Builder()
                    .appId("YOUR_PANGLE_APP_ID")
                    .appName("卡路里食物热量计算器软件")
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .directDownloadNetworkType(4)
                    .supportMultiProcess(false)
                    .build());
            Log.d("light ttadmanager","TTAdSdk:"+TTAdSdk.isSdkReady());

            TTAdSdk.start(new AdSdkInitCallback());
            AdState.adInitialized = true;
        }


    }
    @Override
    public final void onResume() {
        if (stopped) {
            jumpToLogoPage();
        }
        super.onResume();
    }
    @Override
    public final void onStop() {
        super.onStop();
        stopped = true;
    }

    public final void jumpToLogoPage() {
        Intent intent = new Intent(this, applogopage.class);
        startActivity(intent);
        // finish removes this screen, so the back key cannot return to it from the logo page.
        adContainer.removeAllViews();
        finish();
    }

}
