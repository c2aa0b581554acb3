/*
 * Base of the page tests. Each test runs under Robolectric after the app's static ad, splash and
 * catalog state is cleared. Its helpers start a page through its lifecycle, reach the two
 * preference files, stamp today's date and time in the app's formats, type, click, and check which
 * page opened next.
 */
package com.britedex.foodkalulicum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;


import com.britedex.foodkalulicum.chuanshanjia.appsplashpage;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdState;
import app.ads.AppDownloadTracker;
import app.ads.BannerAdManager;
import app.ads.FullScreenAdManager;
import app.catalog.ItemCatalog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the page tests: each test starts with a fresh process, as the app's statics
 * outlive Robolectric's reset of the platform.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    /**
     * Clearing the catalog caches means items one test adds to a catalog are gone in the next
     * test.
     */
    @Before
    public void freshProcess() {
        AppDownloadTracker.instance = null;
        BannerAdManager.instance = null;
        FullScreenAdManager.instance = null;
        AdState.adInitialized = false;
        appsplashpage.instance = null;
        ItemCatalog.foodCache = null;
        ItemCatalog.exerciseCache = null;
    }

    static <T extends Activity> T start(Class<T> page) {
        // setup() takes the activity through create, start and resume, so each page's start-up
        // code has run before the test sees it.
        return Robolectric.buildActivity(page).setup().get();
    }

    /** The preferences of AppDownloadTracker: profile, ad counters and the home page's date. */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    /** The "Myset" preferences that hold the day's food and exercise logs. */
    static SharedPreferences logs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Myset", Context.MODE_PRIVATE);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        // Uses the same pattern as the stored last-shown ad times, so now() marks an ad as shown
        // this second.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    static void click(Activity page, int id) {
        page.findViewById(id).performClick();
    }

    static void assertOpens(Activity page, Class<? extends Activity> next) {
        // Each call takes the oldest start not yet checked, so consecutive calls check a page's
        // starts in order.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
    }
}
