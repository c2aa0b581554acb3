package com.google.android.filament;

/**
 * The category values behind a page's chips, 1 to n, and the chip index of each value.
 */
public final class a_2 {

    public static int[] b(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int a(int value) {
        return value - 1;
    }
}
