/*
 * Covers the two profile pages, which check and store age, weight, height and gender before
 * opening home. It also covers home's summary of the day. The home tests seed the profile, the
 * date under datadau and the JSON logs, then check totals, figures, progress bars and rows. A
 * stored date other than today empties both logs, on a first start or a restart.
 */
package com.britedex.foodkalulicum;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Profile setup and edit, and home's summary of the day. */
public class ProfileAndHomeTest extends AppCase {

    /**
     * A 30-year-old man of 70 kg and 175 cm, giving BMI 22.9, BMR 1695.7 and TDEE 2204.4.
     */
    private static void storeProfile() {
        prefs().edit().putString("age", "30").putString("weight", "70").putString("height", "175")
                .putString("manorwoman", "man").commit();
    }

    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void profileSetupSavesTheFiguresAndGenderThenOpensHome() {
        bmrsetpage page = start(bmrsetpage.class);
        // This icon selects woman, as the saved gender shows.
        click(page, R.id.gendertwoicon);
        type(page, R.id.agesetinput, "28");
        type(page, R.id.weightsetinput, "abc");
        type(page, R.id.heightsetinput, "165");
        // One field that fails the number check blocks both the save, since no age is stored, and
        // the move to home.
        click(page, R.id.bmrsetdefine);
        assertEquals("请输入合适的数字", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("age"));
        assertNull(org.robolectric.Shadows.shadowOf(page).getNextStartedActivity());

        // Spaces around the value are trimmed before the check and the save, so 55.5 is stored.
        type(page, R.id.weightsetinput, " 55.5 ");
        click(page, R.id.bmrsetdefine);
        assertEquals("28", prefs().getString("age", null));
        assertEquals("55.5", prefs().getString("weight", null));
        assertEquals("165", prefs().getString("height", null));
        assertEquals("woman", prefs().getString("manorwoman", null));
        assertOpens(page, MainActivity.class);
    }

    @Test
    public void profileEditStartsFromTheStoredFiguresAndSavesChanges() {
        storeProfile();
        prefs().edit().putString("manorwoman", "woman").commit();
        bmrsetagainpage page = start(bmrsetagainpage.class);
        assertEquals("30", ((EditText) page.findViewById(R.id.agesetinput)).getText().toString());
        assertEquals("70", ((EditText) page.findViewById(R.id.weightsetinput)).getText().toString());
        assertEquals("175", ((EditText) page.findViewById(R.id.heightsetinput)).getText().toString());

        type(page, R.id.weightsetinput, "68");
        // Only weight changes, and the stored woman survives the save because the gender is not
        // touched.
        click(page, R.id.bmrsetdefine);
        assertEquals("68", prefs().getString("weight", null));
        assertEquals("woman", prefs().getString("manorwoman", null));
        assertOpens(page, MainActivity.class);
    }

    @Test
    @Config(qualifiers = "h780dp")
    public void homeShowsTodaysLogsTheirTotalsAndTheProfileFigures() {
        storeProfile();
        prefs().edit().putString("datadau", today()).commit();
        logs().edit().putString("sharexiaohao", "[{\"label\":\"米饭\",\"count\":195},{\"label\":\"鸡蛋\",\"count\":78}]")
                .putString("shareyundong", "[{\"label\":\"慢跑\",\"count\":300}]").commit();

        MainActivity home = start(MainActivity.class);
        // 195 + 78 = 273 kcal eaten and 300 kcal burned.
        assertEquals("已摄入\n273卡", text(home, R.id.foodtext));
        assertEquals("已消耗\n300卡", text(home, R.id.exercisetext));
        assertEquals("22.9", text(home, R.id.bmitext));
        assertEquals("1695.7", text(home, R.id.bmrtext));
        assertEquals("2204.4", text(home, R.id.tdeetext));
        // 273 and 300 kcal against a TDEE of 2204.4
        assertEquals(12, ((ProgressBar) home.findViewById(R.id.foodprogressbar)).getProgress());
        // 300 / 2204.4 × 100 = 13.6 shows as 13, so the percentage is cut, not rounded; 273 gives
        // 12.38, shown as 12.
        assertEquals(13, ((ProgressBar) home.findViewById(R.id.exerciseprogressbar)).getProgress());

        RecyclerView foods = home.findViewById(R.id.foodRecyclerview);
        assertEquals(2, foods.getChildCount());
        assertEquals("米饭", ((TextView) foods.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
        assertEquals("鸡蛋", ((TextView) foods.getChildAt(1).findViewById(R.id.title_text)).getText().toString());
        // A row's title is the label, and its sub text is the count followed by 卡.
        assertEquals("78卡", ((TextView) foods.getChildAt(1).findViewById(R.id.sub_text)).getText().toString());
    }

    @Test
    public void homeEmptiesBothLogsOnTheFirstStartOfANewDay() {
        storeProfile();
        // With yesterday stored, starting home rewrites both logs as [] and stores today, while
        // the profile figures stay.
        prefs().edit().putString("datadau", LocalDate.now().minusDays(1).toString()).commit();
        logs().edit().putString("sharexiaohao", "[{\"label\":\"米饭\",\"count\":195}]")
                .putString("shareyundong", "[{\"label\":\"慢跑\",\"count\":300}]").commit();

        MainActivity home = start(MainActivity.class);
        assertEquals("[]", logs().getString("sharexiaohao", null));
        assertEquals("[]", logs().getString("shareyundong", null));
        assertEquals(today(), prefs().getString("datadau", null));
        assertEquals("已摄入\n0卡", text(home, R.id.foodtext));
        assertEquals("1695.7", text(home, R.id.bmrtext));
    }

    @Test
    public void homeKeptOpenPastMidnightShowsTheEmptiedLogsWhenStartedAgain() {
        // No profile is stored here. The date moves to yesterday only after home has started, so
        // the reset must happen on the restart.
        prefs().edit().putString("datadau", today()).commit();
        logs().edit().putString("sharexiaohao", "[{\"label\":\"米饭\",\"count\":195}]")
                .putString("shareyundong", "[{\"label\":\"慢跑\",\"count\":300}]").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        prefs().edit().putString("datadau", LocalDate.now().minusDays(1).toString()).commit();

        // Pause, stop, restart and resume, as when home is brought back after midnight; both
        // lists' adapters then hold no rows.
        MainActivity home = controller.pause().stop().restart().resume().get();
        assertEquals("已消耗\n0卡", text(home, R.id.exercisetext));
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.foodRecyclerview)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.exerciseRecyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void homeButtonsOpenTheirPages() {
        MainActivity home = start(MainActivity.class);
        // Each home button opens one page, and the last, bmrsetbutton, opens the profile edit
        // page.
        click(home, R.id.anbianshiwu);
        assertOpens(home, pagefoodadd.class);
        click(home, R.id.anbianyundong);
        assertOpens(home, pageyundongadd.class);
        click(home, R.id.shiwuchakann);
        assertOpens(home, pagefoodcha.class);
        click(home, R.id.yundongshijian);
        assertOpens(home, pageyundongcha.class);
        click(home, R.id.wodeshuju);
        assertOpens(home, pagewode.class);
        click(home, R.id.bmrsetbutton);
        assertOpens(home, bmrsetagainpage.class);
    }
}
