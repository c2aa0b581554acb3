/*
 * Runs the app from its launcher screen through every screen it moves to on its own, printing what
 * each shows. start() sets up the first activity, then advances the main looper one second at a
 * time. After each second it takes the next intent the current activity started, builds and sets
 * up that activity, and prints it. print() walks the activity's view tree through collect(), and
 * also walks the latest dialog's tree if that dialog is still showing.
 */
package com.britedex.foodkalulicum;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.britedex.foodkalulicum.chuanshanjia.appstartpage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The README's start command, not a test: launches the launcher activity as the launcher's
 * intent would, runs the main looper through the app's timed moves, starts each activity the app
 * asks for, and prints each screen it reaches. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.britedex.foodkalulicum", appstartpage.class.getName());
        Activity current = Robolectric.buildActivity(appstartpage.class, launch).setup().get();
        print(current);
        // The count starts at 0 for the first screen, so that screen gets ten quiet seconds.
        // Resetting it to 0 below lets the loop's own increment make it 1, so every later screen
        // gets only nine quiet seconds before the run ends.
        for (int idleSeconds = 0; idleSeconds < 10; idleSeconds++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            // This is checked only once per second, so at most one new activity is taken up in
            // each step.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                continue;
            }
            current = Robolectric.buildActivity(activityClass(next), next).setup().get();
            print(current);
            idleSeconds = 0;
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent must name its component, and the class must load on the test classpath; a
            // missing class is rethrown unchecked.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        // ShadowDialog keeps the latest dialog of the whole run, so a dialog raised on an earlier
        // screen that is still showing is printed under this one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.append("  [dialog]\n");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + "\n" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not VISIBLE (INVISIBLE or GONE) is skipped together with all of its
        // children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView with empty text falls through to its content description, which is printed in
        // brackets.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view.getContentDescription() != null) {
            texts.append("  [").append(view.getContentDescription()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
