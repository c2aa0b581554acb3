package app.catalog;

/**
 * Immutable entry: all three fields are final and set once in the constructor. calories is per
 * 100 g.
 */
public final class FoodItem {
    public final String name;
    public final int category;
    public final double calories;

    public FoodItem(String name, int category, double calories) {
        this.name = name;
        this.category = category;
        this.calories = calories;
    }

    @Override
    public final String toString() {
        return "FoodItem{" +
                "name='" + name + '\'' +
                ", category=" + category +
                ", calories=" + calories +
                '}';
    }
}
