package app.catalog;

/**
 * The category values behind a page's chips, 1 to n, and the chip index of each value.
 */
public final class CategoryChips {

    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int indexOf(int value) {
        return value - 1;
    }
}
