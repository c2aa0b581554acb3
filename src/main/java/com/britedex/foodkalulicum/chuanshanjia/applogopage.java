/*
 * Shows the logo screen, starts the analytics SDK and, after a fixed delay, hands control to
 * SplashNavigator. The download tracker is fetched on creation and kept in prefsHelper.
 */
package com.britedex.foodkalulicum.chuanshanjia;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.britedex.foodkalulicum.R;
import com.britedex.foodkalulicum.yinghuobaseactivity;

import app.ads.AppDownloadTracker;
import app.ads.SplashNavigator;

public class applogopage extends yinghuobaseactivity {
    public AppDownloadTracker prefsHelper;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);
        prefsHelper = AppDownloadTracker.getInstance(this);

        // The device manufacturer is reported as the channel name when the analytics SDK is
        // initialized.
        String DEVICE_CHANNEL = Build.MANUFACTURER;
        UMConfigure.init(this.getApplicationContext(), "YOUR_UMENG_APP_KEY", DEVICE_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        Handler handler = new Handler();
        // The Handler is created on the main thread, so SplashNavigator runs there 4000 ms, or
        // four seconds, after onCreate.
        handler.postDelayed(new SplashNavigator(applogopage.this), 4000);
    }
    }
