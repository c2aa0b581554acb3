/*
 * Drives the food and exercise add, lookup and entry pages by tapping chips, typing searches and
 * tapping rows. It then checks the filtered lists, the amount panels and the JSON logs in the
 * Myset preferences. Entry pages add to the shared ItemCatalog, so a test adds an item and then
 * finds it on the pickers and lookups.
 */
package com.britedex.foodkalulicum;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.catalog.ExerciseItem;
import app.catalog.FoodItem;
import app.catalog.ItemCatalog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log a food or an exercise, look both catalogs up, add to them. */
public class CatalogPagesTest extends AppCase {

    /** Chips and spacers alternate, so the chip of category c is child 2 * (c - 1). */
    private static void clickChip(Activity page, int barId, int category) {
        ((ViewGroup) page.findViewById(barId)).getChildAt(2 * (category - 1)).performClick();
    }

    /**
     * Idling the main looper lets the RecyclerView lay out its rows. getChildAt then picks among
     * the laid-out rows, counted from the top.
     */
    private static void tapRow(Activity page, int listId, int position) {
        shadowOf(getMainLooper()).idle();
        ((RecyclerView) page.findViewById(listId)).getChildAt(position).performClick();
    }

    private static int visibility(Activity page, int id) {
        return page.findViewById(id).getVisibility();
    }

    @Test
    public void foodIsPickedByChipOrSearchAndLoggedWithItsGrams() {
        // The catalog starts with 60 foods, 10 of them in category 2. An empty search lists all 60
        // again, even though chip 2 was picked last.
        pagefoodadd page = start(pagefoodadd.class);
        assertEquals(60, page.filteredFoods.size());
        clickChip(page, R.id.categoryBar, 2);
        assertEquals(10, page.filteredFoods.size());
        for (FoodItem food : page.filteredFoods) {
            assertEquals(2, food.category);
        }
        type(page, R.id.searchInput, "鸡");
        assertEquals(2, page.filteredFoods.size());
        type(page, R.id.searchInput, "");
        assertEquals(60, page.filteredFoods.size());
        type(page, R.id.searchInput, "鸡");

        // Row 1 of the 鸡 results is 鸡蛋. Closing the amount panel hides it and leaves the page
        // open.
        tapRow(page, R.id.foodRecyclerView, 1);
        assertEquals(View.VISIBLE, visibility(page, R.id.amountPanel));
        click(page, R.id.btnCloseAmount);
        assertEquals(View.GONE, visibility(page, R.id.amountPanel));
        assertFalse(page.isFinishing());

        tapRow(page, R.id.foodRecyclerView, 1);
        // Confirming with no grams toasts a message and keeps the panel up.
        click(page, R.id.btnConfirmGrams);
        assertEquals("请输入合适的数字", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visibility(page, R.id.amountPanel));
        type(page, R.id.gramsInput, "150");
        click(page, R.id.btnConfirmGrams);
        // 鸡蛋 has 155 kcal per 100 g: 232.5 rounds to 233
        assertEquals("[{\"label\":\"鸡蛋\",\"count\":233}]", logs().getString("sharexiaohao", null));
        // A valid amount logs the food as a label with a rounded kcal count, then closes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void exerciseIsPickedAndLoggedWithItsMinutes() {
        // An entry logged earlier must stay first in the log, with the new one appended after it.
        logs().edit().putString("shareyundong", "[{\"label\":\"游泳\",\"count\":400}]").commit();
        pageyundongadd page = start(pageyundongadd.class);
        assertEquals(50, page.shownExercises.size());

        tapRow(page, R.id.recycler_view, 0);
        assertEquals(View.VISIBLE, visibility(page, R.id.panel));
        // Finishing with no duration leaves the page open, and cancel then hides the panel.
        click(page, R.id.btn_finish);
        assertFalse(page.isFinishing());
        click(page, R.id.btn_cancel);
        assertEquals(View.GONE, visibility(page, R.id.panel));

        clickChip(page, R.id.harm, 2);
        assertEquals("深蹲", page.shownExercises.get(0).name);
        assertEquals(10, page.shownExercises.size());
        type(page, R.id.search_input, "举重");
        assertEquals(1, page.shownExercises.size());
        tapRow(page, R.id.recycler_view, 0);
        type(page, R.id.duration_input, "25");
        click(page, R.id.btn_finish);
        // 举重 burns 600 kcal an hour: 250 in 25 minutes
        assertEquals("[{\"label\":\"游泳\",\"count\":400},{\"label\":\"举重\",\"count\":250}]",
                logs().getString("shareyundong", null));
        assertTrue(page.isFinishing());
    }

    @Test
    public void foodLookupNarrowsTheCatalogAndOpensItsPages() {
        pagefoodcha page = start(pagefoodcha.class);
        assertEquals(60, page.shownFoods.size());
        clickChip(page, R.id.harm, 5);
        assertEquals(10, page.shownFoods.size());
        type(page, R.id.search_input, "豆腐");
        assertEquals(3, page.shownFoods.size());
        type(page, R.id.search_input, "汉堡");
        assertEquals(0, page.shownFoods.size());

        click(page, R.id.addbtn);
        assertOpens(page, pagefoodzeng.class);
        click(page, R.id.main);
        assertOpens(page, MainActivity.class);
        click(page, R.id.yundong);
        assertOpens(page, pageyundongcha.class);
        click(page, R.id.wode);
        assertOpens(page, pagewode.class);
        // The food tab on the food lookup page starts nothing, because that page is already shown.
        click(page, R.id.food);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void exerciseLookupNarrowsTheCatalogAndOpensItsPages() {
        pageyundongcha page = start(pageyundongcha.class);
        assertEquals(50, page.shownExercises.size());
        clickChip(page, R.id.harm, 4);
        assertEquals(10, page.shownExercises.size());
        for (ExerciseItem exercise : page.shownExercises) {
            assertEquals(4, exercise.category);
        }
        type(page, R.id.search_input, "拉伸");
        assertEquals(3, page.shownExercises.size());

        // The add button opens the exercise entry page, and the tab bar opens the other three
        // pages; each assertOpens checks the next start in order.
        click(page, R.id.addbtn);
        assertOpens(page, pageyundongzeng.class);
        click(page, R.id.food);
        assertOpens(page, pagefoodcha.class);
        click(page, R.id.main);
        assertOpens(page, MainActivity.class);
        click(page, R.id.wode);
        assertOpens(page, pagewode.class);
    }

    @Test
    public void addedFoodJoinsTheCatalogThatTheFoodPagesList() {
        pagefoodzeng page = start(pagefoodzeng.class);
        type(page, R.id.foodinput, "燕麦粥");
        ((Spinner) page.findViewById(R.id.categorySpinner)).setSelection(3);
        // Submitting with no calories, and then with just a dot, shows a toast and leaves the
        // catalog at 60.
        click(page, R.id.submitbtn);
        assertEquals("请输入卡路里数值！", ShadowToast.getTextOfLatestToast());
        assertEquals(60, ItemCatalog.foodItems().items.size());
        type(page, R.id.amountInput, ".");
        click(page, R.id.submitbtn);
        assertEquals("请输入卡路里数值！", ShadowToast.getTextOfLatestToast());

        type(page, R.id.amountInput, "68.5");
        click(page, R.id.submitbtn);
        assertEquals("添加燕麦粥完成", ShadowToast.getTextOfLatestToast());
        // The new food is appended after the 60 built-in ones, at index 60.
        FoodItem added = (FoodItem) ItemCatalog.foodItems().items.get(60);
        assertEquals("燕麦粥", added.name);
        assertEquals(4, added.category);
        assertEquals(68.5, added.calories, 0);

        pagefoodadd picker = start(pagefoodadd.class);
        type(picker, R.id.searchInput, "燕麦");
        assertEquals(2, picker.filteredFoods.size());
        // Row 1 of the 燕麦 results is the added food. 100 g at 68.5 kcal per 100 g gives 68.5,
        // which rounds to 69.
        tapRow(picker, R.id.foodRecyclerView, 1);
        type(picker, R.id.gramsInput, "100");
        click(picker, R.id.btnConfirmGrams);
        assertEquals("[{\"label\":\"燕麦粥\",\"count\":69}]", logs().getString("sharexiaohao", null));
        // The lookup page lists the same shared catalog, now 61 foods.
        assertEquals(61, start(pagefoodcha.class).shownFoods.size());
    }

    @Test
    public void addedExerciseJoinsTheCatalogThatTheExercisePagesList() {
        pageyundongzeng page = start(pageyundongzeng.class);
        // The exercise entry page uses the foodinput id for its name field.
        type(page, R.id.foodinput, "跳箱");
        ((Spinner) page.findViewById(R.id.categorySpinner)).setSelection(1);
        click(page, R.id.submitbtn);
        assertEquals("请输入卡路里数值！", ShadowToast.getTextOfLatestToast());
        assertEquals(50, ItemCatalog.exerciseItems().items.size());
        type(page, R.id.amountInput, ".");
        click(page, R.id.submitbtn);
        assertEquals("请输入卡路里数值！", ShadowToast.getTextOfLatestToast());

        type(page, R.id.amountInput, "649.9");
        click(page, R.id.submitbtn);
        assertEquals("添加跳箱完成", ShadowToast.getTextOfLatestToast());
        ExerciseItem added = (ExerciseItem) ItemCatalog.exerciseItems().items.get(50);
        assertEquals(2, added.category);
        assertEquals(649.9, added.calories, 0);
        pageyundongadd picker = start(pageyundongadd.class);
        assertEquals(51, picker.shownExercises.size());
        type(picker, R.id.search_input, "跳箱");
        tapRow(picker, R.id.recycler_view, 0);
        // 60 minutes at 649.9 kcal an hour logs 649.9, which rounds to 650.
        type(picker, R.id.duration_input, "60");
        click(picker, R.id.btn_finish);
        assertEquals("[{\"label\":\"跳箱\",\"count\":650}]", logs().getString("shareyundong", null));
        // Both the picker and the lookup list the 51st exercise from the shared catalog.
        assertEquals(51, start(pageyundongcha.class).shownExercises.size());
    }
}
