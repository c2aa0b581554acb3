/*
 * Checks the start screens by starting each activity, advancing the main looper past its timers,
 * and asserting which activity it opens next. Whether a start is the first one is read from the
 * "FIRST_START" flag in the "NB_FIRST_START" preferences. Only agreeing to the consent dialog
 * writes false there. The splash checks rely on the ad SDK stub, which serves a placeholder that
 * closes itself after three seconds.
 */
package com.britedex.foodkalulicum;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Spanned;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.britedex.foodkalulicum.chuanshanjia.applogopage;
import com.britedex.foodkalulicum.chuanshanjia.appsplashpage;
import com.britedex.foodkalulicum.chuanshanjia.appstartpage;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ads.LinkSpan;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First start and consent, later start, the capped splash ad, the logo page. */
public class StartFlowTest extends AppCase {

    /**
     * A missing key reads as true, so a fresh test state always counts as a first start.
     */
    private static boolean firstStart() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE)
                .getBoolean("FIRST_START", true);
    }

    @Test
    public void firstStartAsksConsentWhoseLinksOpenTheTermsAndWhoseAgreeMovesOn() {
        appstartpage page = start(appstartpage.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        TextView content = (TextView) shadowOf(dialog).getView();
        // The test relies on span order: the first span must open appxieyipage and the second
        // appyinsipage.
        LinkSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), LinkSpan.class);
        links[0].onClick(content);
        assertOpens(page, appxieyipage.class);
        links[1].onClick(content);
        assertOpens(page, appyinsipage.class);

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted before the stored flag and the started activity
        // are checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(firstStart());
        assertOpens(page, appsplashpage.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void refusingConsentClosesTheAppAndStoresNothing() {
        appstartpage page = start(appstartpage.class);
        // The neutral button is the refusal; afterwards the flag is still unset and no activity is
        // started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertTrue(firstStart());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void laterStartMovesOnAfterTwoSecondsWithoutDialog() {
        // commit() writes the flag synchronously, so the page reads false when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE)
                .edit().putBoolean("FIRST_START", false).commit();
        appstartpage page = start(appstartpage.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Nothing is started at 1500 ms, but something is by 2000 ms, so the page's delay lies in
        // (1.5 s, 2 s].
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(page).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertOpens(page, appsplashpage.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void splashPageShowsTheAdAndMovesToTheLogoPageWhenItCloses() {
        appsplashpage page = start(appsplashpage.class);
        // A ready SDK means the success callback that TTAdSdk.start posts to the main looper has
        // already run during setup.
        assertTrue(TTAdSdk.isSdkReady());
        FrameLayout container = page.findViewById(R.id.splashAdcontainer);
        // The one child is the stub's placeholder splash view.
        assertEquals(1, container.getChildCount());
        assertNull(shadowOf(page).getNextStartedActivity());

        // Three seconds matches the stub's COUNTDOWN_MILLIS. After that the ad reports close type
        // 2, and the page moves on to applogopage.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOpens(page, applogopage.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void logoPageOpensProfileSetupWithoutAgeAndHomeWithIt() {
        applogopage page = start(applogopage.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        // With no "age" stored, the logo page opens bmrsetpage.
        assertOpens(page, bmrsetpage.class);
        assertTrue(page.isFinishing());

        // Once any "age" is stored, here "30", a newly started logo page opens MainActivity
        // instead.
        prefs().edit().putString("age", "30").commit();
        page = start(applogopage.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertOpens(page, MainActivity.class);
    }
}
