package app.catalog;

/**
 * The name of an exercise category, in the order of the exercise pages' chips.
 */
public final class ExerciseCategory {

    public static String nameOf(int category) {
        switch (category) {
            case 1: return "有氧运动";
            case 2: return "无氧运动";
            case 3: return "柔韧运动";
            case 4: return "平衡运动";
            case 5: return "其他运动";
            default: return String.valueOf(category);
        }
    }
}
