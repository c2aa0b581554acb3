package app.catalog;

/**
 * Immutable entry: all three fields are final and set once in the constructor.
 */
public final class ExerciseItem {
    public final String name;
    public final int category;
    public final double calories;

    public ExerciseItem(String name, int category, double calories) {
        this.name = name;
        this.category = category;
        this.calories = calories;
    }

    /**
     * category is printed through ExerciseCategory.nameOf rather than as the raw int. calories
     * prints as a double, e.g. 600.0.
     */
    @Override
    public final String toString() {
        return "FoodItem{" +
                "name='" + name + '\'' +
                ", category=" + ExerciseCategory.nameOf(category) +
                ", calories=" + calories +
                '}';
    }
}
