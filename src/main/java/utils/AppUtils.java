package utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Small helpers shared by the pages: toasts, number checks and the formats of the home figures.
 */
public final class AppUtils {

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /**
     * True for a positive number in plain digits, decimals allowed: "70" and "70.5" pass, "",
     * "abc", "0" and "-3" fail.
     */
    public static boolean isValidNumber(String text) {
        return text.matches("\\d+(\\.\\d+)?") && Double.parseDouble(text) > 0;
    }

    /**
     * A kcal total without its fraction, so "200.0" shows as 200.
     */
    public static String formatCalories(String value) {
        return String.valueOf(Math.round(Double.parseDouble(value)));
    }

    /**
     * BMI, BMR and TDEE to one decimal, so "22.857" shows as 22.9.
     */
    public static String formatValue(String value) {
        return String.format("%.1f", Double.parseDouble(value));
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
