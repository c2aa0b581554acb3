/*
 * Base for the app's screens. It makes the window full screen with no title, sets a default
 * content view, and limits how often ads appear. Banner and full-screen ads follow one rule: for
 * each kind, a day, a count and a last-show time are read from the AppDownloadTracker preferences.
 * A new day resets the count; on the same day an ad is allowed only while the count is not above
 * its maximum and more seconds than its interval have passed since the last show. onStart applies
 * this rule to banners and showFullScreenAd to full-screen ads, while appstartpage reuses the
 * splash keys for its own check. The class also offers keyboard hiding on touch and reading the
 * saved food and exercise lists from JSON.
 */
package com.britedex.foodkalulicum;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;

import app.listeners.KeyboardHideTouchListener;

import app.ads.AppDownloadTracker;
import app.ads.BannerAdLoadListener;
import app.ads.BannerAdManager;
import app.ads.FullScreenAdLoadListener;
import app.ads.FullScreenAdManager;
import app.util.DisplayHelper;

import java.lang.reflect.Type;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class yinghuobaseactivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * This is the count used when no banner or full-screen count has been saved yet.
     */
    public static final int defaultValue = 0;
    public final String bannerDayKey = "banneradday";
    public final String bannerCountKey = "banneradcount";
    public final String bannerTimeKey = "banneradtime";
    public final String fullScreenDayKey = "fulladday";
    public final String fullScreenCountKey = "fulladcount";
    public final String fullScreenTimeKey = "fulladtime";
    public final String splashDayKey = "splashadday";
    public final String splashCountKey = "splashadcout";
    public final String splashTimeKey = "splashadtime";
    /**
     * These are keys for the JSON lists in the Myset preferences, read by getFoodList and
     * getExerciseList.
     */
    public final String foodListKey = "sharexiaohao";
    public final String exerciseListKey = "shareyundong";
    public final String timestampKey = "opentime";
    /**
     * The checks block an ad once the stored count is greater than these values.
     */
    public final int bannerMaxCount = 5;
    public final int fullScreenMaxCount = 2;
    public final int splashMaxCount = 2;

    /**
     * These are the minimum gaps, in seconds, between shows of each kind on the same day; the
     * elapsed time must be strictly greater than the gap.
     */
    public final int bannerIntervalSeconds = 3;
    public final int fullScreenIntervalSeconds = 8;
    public final int splashIntervalSeconds =  10;

    /**
     * Null unless a subclass assigns it before onStart. While it is null, onStart still updates
     * the banner counters but loads no banner.
     */
    public FrameLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content is set, which is why it precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A subclass that calls setContentView after super.onCreate replaces this layout.
        setContentView(R.layout.activity_start);
    }

    /**
     * Uses the same pattern that isIntervalExceeded parses, so the result can be stored and
     * compared later.
     */
    public static String currentTimestamp() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

    }

    /**
     * Compares the absolute gap, so argument order does not matter; a stamp in any other format
     * throws DateTimeParseException. Example: with interval 3, start 10:00:00 and end 10:00:03,
     * the gap is 3, which is not above 3, so the result is false; with end 10:00:04 it is true.
     */
    public static boolean isIntervalExceeded(int interval, String startTime, String endTime) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        // 解析两个时间戳
        LocalDateTime start = LocalDateTime.parse(startTime, formatter);
        LocalDateTime end = LocalDateTime.parse(endTime, formatter);

        // 计算时间差
        return Duration.between(start, end).abs().getSeconds() > interval;
    }

    public final void showFullScreenAd() {


        AppDownloadTracker tracker = AppDownloadTracker.getInstance(this);
            SharedPreferences trackerPrefs = (SharedPreferences) tracker.target;
            String day = trackerPrefs.getString(fullScreenDayKey, "2024-11-02");

            int count = trackerPrefs.getInt(fullScreenCountKey, defaultValue);
            String time = trackerPrefs.getString(fullScreenTimeKey, "2024-11-02 00:00:00");
            LocalDateTime currentTime = LocalDateTime.now();
            String formattedDate = currentTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            String formattedTime = yinghuobaseactivity.currentTimestamp();

        // On the same day, return without loading if the count is above fullScreenMaxCount or the
        // interval has not passed; otherwise count this show and save its time.
        if (day.equals(formattedDate)) {
            // 同一天检查时间间隔
           boolean exceed = yinghuobaseactivity.isIntervalExceeded(fullScreenIntervalSeconds, time, formattedTime);
            if (count > fullScreenMaxCount || !exceed){
                return;
            } else {
                count++;
                tracker.saveInt( count,  fullScreenCountKey);
                tracker.saveString(fullScreenTimeKey, formattedTime);
            }
        } else {
            // A new day resets the count to 0 and saves today's date; the last-show time is not
            // updated on this path.
            count = 0;
            tracker.saveInt( count,  fullScreenCountKey);
            tracker.saveString(fullScreenDayKey, formattedDate);
           }
        // FullScreenAdManager is a shared instance created on first use. On every call it is given
        // the calling activity and a fresh native loader.
        if (FullScreenAdManager.instance == null) {
            FullScreenAdManager manager = new FullScreenAdManager();
            manager.loading = false;
            FullScreenAdManager.instance = manager;
        }
        FullScreenAdManager ads= FullScreenAdManager.instance;
        ads.context = this;
        ads.adNative = TTAdSdk.getAdManager().createAdNative(ads.context);
        // The ad is requested with the PRELOAD load type, and FullScreenAdLoadListener receives
        // the manager so it can handle the result.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_FULLSCREEN_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
       ads.adNative.loadFullScreenVideoAd(adSlot, new FullScreenAdLoadListener(ads));
       }





    @Override
    public void onStart() {
        super.onStart();
        AppDownloadTracker tracker = AppDownloadTracker.getInstance(this);
            boolean canShow = false;
            SharedPreferences trackerPrefs = (SharedPreferences) tracker.target;
            String day = trackerPrefs.getString(bannerDayKey, "2024-11-01");

            int count = trackerPrefs.getInt(bannerCountKey, defaultValue);
            String time = trackerPrefs.getString(bannerTimeKey, "2024-11-01 00:00:00");
            LocalDateTime currentTime = LocalDateTime.now();
            String formattedDate = currentTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            String formattedTime = yinghuobaseactivity.currentTimestamp();

            // Uses the same rule as showFullScreenAd with the banner keys, bannerMaxCount and
            // bannerIntervalSeconds. Here canShow records the outcome instead of the method
            // returning early.
            if (day.equals(formattedDate)) {
            // 同一天检查时间间隔
            boolean exceed = yinghuobaseactivity.isIntervalExceeded(bannerIntervalSeconds, time, formattedTime);
            if (count > bannerMaxCount || !exceed){
                canShow = false;
            } else {
                count++;
                canShow = true;
                tracker.saveInt( count,  bannerCountKey);
                tracker.saveString(bannerTimeKey, formattedTime);
            }
        } else {
            count = 0;
            canShow = true;
            tracker.saveInt( count,  bannerCountKey);
            tracker.saveString(bannerDayKey , formattedDate);
        }

        if (bannerContainer != null && canShow){
            // Like the full-screen manager, BannerAdManager is created once; then on every start
            // that passes the check it receives this activity, the container and a new loader.
            if (BannerAdManager.instance == null) {
                BannerAdManager manager = new BannerAdManager();
                manager.loading = false;
                BannerAdManager.instance = manager;
            }
            BannerAdManager ads = BannerAdManager.instance;
            Log.d("log BannerActivity", "Init");
            ads.context = this;
            ads.container = bannerContainer;
            ads.adNative = TTAdSdk.getAdManager().createAdNative(this);
            // The full screen width, converted from pixels to dp, becomes the accepted express
            // width, and the height is fixed at 55.
            int widthPixels = ads.context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            // Example: a screen 1080 pixels wide with density 2.75 gives an accepted width of
            // about 392.7 dp.
            float density = DisplayHelper.readDisplayMetrics(ads.context).density;
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_BANNER_AD_CODE_ID")
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(widthPixels / density, 55f)
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .build();
            ads.adNative.loadBannerExpressAd(adSlot, new BannerAdLoadListener(ads));
        }

        }

    /**
     * Walks the view tree depth first and gives every view except an EditText, including view
     * groups, a KeyboardHideTouchListener. Text fields keep their own touch handling.
     */
    public void setupUI(View view){
        if (!(view instanceof EditText)) {
           view.setOnTouchListener(new KeyboardHideTouchListener(this));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            } } }

    /**
     * Left empty so that subclasses which register the activity as a click listener, such as
     * appaboutactivity, can override it.
     */
    @Override
    public void onClick(View v) {

    }
    /**
     * Reads the JSON stored under foodListKey and parses it with the type from FoodListToken. Gson
     * returns null when the key is missing, and then a new empty list is returned. That list is
     * not saved, and changes to any returned list are not written back.
     */
    public final List getFoodList() {
        // 从 SharedPreferences 中读取
        SharedPreferences preferences = getSharedPreferences("Myset", Activity.MODE_PRIVATE);
        String json_str = preferences.getString(foodListKey, null);
        // 将 JSON 字符串转换为 List
        Gson gson = new Gson();
        Type type = new FoodListToken().getType();

        List arrayList = gson.fromJson(json_str, type);
        return arrayList != null ? arrayList : new ArrayList<>();

    }

    /**
     * Works the same way as getFoodList, but uses exerciseListKey and the ExerciseListToken type.
     */
    public final List getExerciseList() {
        // 从 SharedPreferences 中读取
        SharedPreferences preferences = getSharedPreferences("Myset", Activity.MODE_PRIVATE);
        String json_str = preferences.getString(exerciseListKey, null);
        // 将 JSON 字符串转换为 List
        Gson gson = new Gson();

        Type type = new ExerciseListToken().getType();

        List arrayList = gson.fromJson(json_str, type);
        return arrayList != null ? arrayList : new ArrayList<>();

    }

}
