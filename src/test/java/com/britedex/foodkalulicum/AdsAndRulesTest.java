/*
 * Checks the banner, full-screen and splash ads against their per-day counters in the shared
 * preferences. It also checks the static rules behind the home figures. Each ad test seeds a
 * counter, starts a page, and asserts whether an ad was placed and how the count moved.
 */
package com.britedex.foodkalulicum;

import android.widget.FrameLayout;

import com.britedex.foodkalulicum.chuanshanjia.applogopage;
import com.britedex.foodkalulicum.chuanshanjia.appsplashpage;
import com.britedex.foodkalulicum.chuanshanjia.appstartpage;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.ads.BannerAdManager;
import app.ads.BannerDislikeListener;
import app.ads.FullScreenAdManager;
import app.model.CountEntry;
import utils.AppUtils;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The banner and full-screen ads, their per-day caps, and the rules the home figures rest on. */
public class AdsAndRulesTest extends AppCase {

    /**
     * A last-shown time far enough back that the gap between ads never blocks a placement.
     */
    private static final String OLD_TIME = "2024-01-01 00:00:00";

    /**
     * Writes a placement's day, count and last-shown time with commit, so the values are stored
     * before the next page starts and reads them.
     */
    private static void counters(String prefix, String day, int count, String time) {
        // the splash ad's count is kept under "splashadcout"
        String countKey = prefix.equals("splashad") ? "splashadcout" : prefix + "count";
        prefs().edit().putString(prefix + "day", day).putInt(countKey, count)
                .putString(prefix + "time", time).commit();
    }

    private static int bannerViews(bmrsetpage page) {
        return ((FrameLayout) page.findViewById(R.id.banner_container)).getChildCount();
    }

    @Test
    public void bannerIsPlacedOnStartAndTheDislikeMenuRemovesIt() {
        pagewode page = start(pagewode.class);
        FrameLayout container = page.findViewById(R.id.ad_container);
        assertEquals(1, container.getChildCount());

        // Picking a dislike-menu entry removes the banner and toasts 点击 followed by the entry's
        // text.
        new BannerDislikeListener(BannerAdManager.instance).onSelected(0, "不感兴趣", false);
        assertEquals(0, container.getChildCount());
        assertEquals("点击 不感兴趣", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerIsCappedPerDayAndSpacedByItsInterval() {
        // Six banners already shown today reach the cap, so nothing is placed and no manager is
        // created.
        counters("bannerad", today(), 6, OLD_TIME);
        assertEquals(0, bannerViews(start(bmrsetpage.class)));
        assertNull(BannerAdManager.instance);

        // The count is 0, but the last banner was shown just now, so the interval blocks the
        // placement.
        counters("bannerad", today(), 0, now());
        assertEquals(0, bannerViews(start(bmrsetpage.class)));

        // Five shown today with a long gap: one more banner is placed, and the count rises to 6.
        counters("bannerad", today(), 5, OLD_TIME);
        assertEquals(1, bannerViews(start(bmrsetpage.class)));
        assertEquals(6, prefs().getInt("banneradcount", -1));

        // A stored day other than today resets the count to 0 and the day to today. A banner is
        // still placed, even though the last time is now.
        counters("bannerad", LocalDate.now().minusDays(1).toString(), 99, now());
        assertEquals(1, bannerViews(start(bmrsetpage.class)));
        assertEquals(0, prefs().getInt("banneradcount", -1));
        assertEquals(today(), prefs().getString("banneradday", null));
    }

    @Test
    public void fullScreenAdIsShownOnHomeWithinItsCap() {
        // With no counters stored, home shows the full-screen ad, and the loaded ad records the
        // activity it was shown on.
        MainActivity home = start(MainActivity.class);
        assertSame(home, FullScreenAdManager.instance.videoAd.shownOn);

        FullScreenAdManager.instance = null;
        counters("fullad", today(), 3, OLD_TIME);
        start(MainActivity.class);
        assertNull(FullScreenAdManager.instance);

        counters("fullad", today(), 0, now());
        start(pagewode.class);
        assertNull(FullScreenAdManager.instance);

        counters("fullad", today(), 2, OLD_TIME);
        pagewode page = start(pagewode.class);
        assertSame(page, FullScreenAdManager.instance.videoAd.shownOn);
        assertEquals(3, prefs().getInt("fulladcount", -1));
    }

    @Test
    public void splashAdIsCappedPerDayOrSkippedToTheLogoPage() {
        // On a first start the splash page opens, and the splash count stays at 0.
        appstartpage page = start(appstartpage.class);
        page.openNextPage();
        assertOpens(page, appsplashpage.class);
        assertEquals(0, prefs().getInt("splashadcout", -1));

        // Three splashes today reach the cap, so the start page skips to the logo page.
        counters("splashad", today(), 3, OLD_TIME);
        page.openNextPage();
        assertOpens(page, applogopage.class);

        prefs().edit().putInt("splashadcout", 0).putString("splashadtime", now()).commit();
        page.openNextPage();
        assertOpens(page, applogopage.class);

        counters("splashad", today(), 2, OLD_TIME);
        page.openNextPage();
        assertOpens(page, appsplashpage.class);
        assertEquals(3, prefs().getInt("splashadcout", -1));
    }

    @Test
    public void intervalMustBeStrictlyExceededInEitherOrder() {
        // Exactly 8 seconds apart is not past an interval of 8, but 9 seconds is. Swapping the two
        // times gives the same result.
        assertFalse(yinghuobaseactivity.isIntervalExceeded(8, "2024-11-02 00:00:00", "2024-11-02 00:00:08"));
        assertTrue(yinghuobaseactivity.isIntervalExceeded(8, "2024-11-02 00:00:00", "2024-11-02 00:00:09"));
        assertTrue(yinghuobaseactivity.isIntervalExceeded(8, "2024-11-02 00:00:09", "2024-11-02 00:00:00"));
    }

    @Test
    public void bmrAndTdeeFollowEachGenderAndRefuseWhatDoesNotParse() {
        // A 30-year-old man of 70 kg and 175 cm gets 1695.7. Gender matches in either case, and an
        // unknown or null gender, or a number that does not parse, gives -1.
        assertEquals(1695.7, MainActivity.calcBmr("70", "175", "30", "man"), 0);
        assertEquals(1383.7, MainActivity.calcBmr("60", "165", "30", "WOMAN"), 0);
        assertEquals(-1, MainActivity.calcBmr("70", "175", "30", "other"), 0);
        assertEquals(-1, MainActivity.calcBmr("abc", "175", "30", "man"), 0);
        assertEquals(-1, MainActivity.calcBmr("70", "175", "30", null), 0);

        // Each TDEE is about 1.3 times its BMR: 1695.7 × 1.3 = 2204.41, which is 2204.4. An age of
        // 25.5 is refused with -1.
        assertEquals(2204.4, MainActivity.calcTdee("70", "175", "30", "man"), 0);
        assertEquals(1798.8, MainActivity.calcTdee("60", "165", "30", "woman"), 0);
        assertEquals(-1, MainActivity.calcTdee("70", "175", "25.5", "man"), 0);
        assertEquals(-1, MainActivity.calcTdee("70", "175", "30", "other"), 0);
    }

    @Test
    public void bmiUsesHeightInCentimetres() {
        // 70 / 1.75² = 22.857, which is 22.9 to one decimal. Text that does not parse gives -1,
        // while 0 and 0 give 0.0.
        assertEquals(22.9, MainActivity.calcBmi("70", "175"), 0);
        assertEquals(-1, MainActivity.calcBmi("70", "abc"), 0);
        assertEquals(0.0, MainActivity.calcBmi("0", "0"), 0);
    }

    @Test
    public void caloriesAddUpAndAnEmptyLogIsZero() {
        CountEntry rice = new CountEntry();
        rice.count = 120;
        CountEntry egg = new CountEntry();
        egg.count = 80;
        // Adds each entry's count, 120 + 80 = 200, and an empty list sums to 0.
        assertEquals(200.0, MainActivity.sumCalories(Arrays.asList(rice, egg)), 0);
        assertEquals(0.0, MainActivity.sumCalories(Collections.emptyList()), 0);
    }

    @Test
    public void profileNumbersMustBePositiveDecimals() {
        assertTrue(AppUtils.isValidNumber("70"));
        assertTrue(AppUtils.isValidNumber("70.5"));
        assertFalse(AppUtils.isValidNumber(""));
        assertFalse(AppUtils.isValidNumber("abc"));
        assertFalse(AppUtils.isValidNumber("0"));
        assertFalse(AppUtils.isValidNumber("-3"));
    }
}
