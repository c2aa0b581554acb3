/*
 * Builds two fixed lists, food and exercise, each on its first request, and keeps each in its own
 * static field. Every later call returns that same ItemCatalog instance, so any change a caller
 * makes to its items list is seen by all other callers. Each list is grouped by category in
 * ascending order, ten entries per category, with the name, category number and calorie value
 * given inline.
 */
package app.catalog;

import java.util.ArrayList;

public final class ItemCatalog {
    /**
     * Null until foodItems first runs to completion; from then on it holds the food catalog for
     * the life of the process.
     */
    public static ItemCatalog foodCache;
    /**
     * Raw list whose element type depends on the factory: FoodItem in the food catalog,
     * ExerciseItem in the exercise catalog, so callers cast by source. An ItemCatalog built
     * directly has null here.
     */
    public ArrayList items;
    /**
     * Null until exerciseItems first runs to completion; then it holds the exercise catalog.
     */
    public static ItemCatalog exerciseCache;
//饮食项
    public static ItemCatalog foodItems() {
        // Builds only when the cache is empty; otherwise the stored catalog is returned untouched.
        // Sixty entries are added, categories 1 to 6 with ten each, so index i falls in category i
        // / 10 + 1, e.g. index 25 is category 3.
        if (foodCache == null) {
            ItemCatalog items = new ItemCatalog();
            ArrayList items2=new ArrayList();
            // The catalog holds this same list reference, so the adds below fill the catalog
            // directly.
            items.items = items2;

            items2.add(new FoodItem("米饭", 1, 130));
            items2.add(new FoodItem("面条", 1, 150));
            items2.add(new FoodItem("燕麦", 1, 389));
            items2.add(new FoodItem("玉米", 1, 86));
            items2.add(new FoodItem("小米", 1, 119));
            items2.add(new FoodItem("大麦", 1, 354));
            items2.add(new FoodItem("黑米", 1, 340));
            items2.add(new FoodItem("荞麦", 1, 343));
            items2.add(new FoodItem("红薯", 1, 86));
            items2.add(new FoodItem("土豆", 1, 77));
            items2.add(new FoodItem("鸡肉", 2, 239));
            items2.add(new FoodItem("牛肉", 2, 250));
            items2.add(new FoodItem("猪肉", 2, 242));
            items2.add(new FoodItem("鸭肉", 2, 337));
            items2.add(new FoodItem("鸡蛋", 2, 155));
            items2.add(new FoodItem("火腿", 2, 145));
            items2.add(new FoodItem("羊肉", 2, 294));
            items2.add(new FoodItem("虾", 2, 85));
            items2.add(new FoodItem("鱼", 2, 206));
            items2.add(new FoodItem("蟹", 2, 97));
            items2.add(new FoodItem("豆腐", 3, 76));
            items2.add(new FoodItem("豆浆", 3, 33));
            items2.add(new FoodItem("黄豆", 3, 446));
            items2.add(new FoodItem("绿豆", 3, 347));
            items2.add(new FoodItem("红豆", 3, 332));
            items2.add(new FoodItem("黑豆", 3, 341));
            items2.add(new FoodItem("豆腐皮", 3, 136));
            items2.add(new FoodItem("豆芽", 3, 49));
            items2.add(new FoodItem("豆干", 3, 144));
            items2.add(new FoodItem("豆腐乳", 3, 182));
            items2.add(new FoodItem("鲑鱼", 4, 206));
            items2.add(new FoodItem("鳕鱼", 4, 105));
            items2.add(new FoodItem("虾仁", 4, 99));
            items2.add(new FoodItem("扇贝", 4, 139));
            items2.add(new FoodItem("鱿鱼", 4, 92));
            items2.add(new FoodItem("蟹肉", 4, 97));
            items2.add(new FoodItem("鲈鱼", 4, 165));
            items2.add(new FoodItem("沙丁鱼", 4, 208));
            items2.add(new FoodItem("海带", 4, 43));
            items2.add(new FoodItem("海苔", 4, 35));
            items2.add(new FoodItem("杏仁", 5, 576));
            items2.add(new FoodItem("核桃", 5, 654));
            items2.add(new FoodItem("腰果", 5, 553));
            items2.add(new FoodItem("开心果", 5, 562));
            items2.add(new FoodItem("花生", 5, 567));
            items2.add(new FoodItem("松子", 5, 673));
            items2.add(new FoodItem("榛子", 5, 628));
            items2.add(new FoodItem("巴西坚果", 5, 659));
            items2.add(new FoodItem("椰子", 5, 354));
            items2.add(new FoodItem("碧根果", 5, 691));
            items2.add(new FoodItem("巧克力", 6, 546));
            items2.add(new FoodItem("冰淇淋", 6, 207));
            items2.add(new FoodItem("薯片", 6, 536));
            items2.add(new FoodItem("饼干", 6, 502));
            items2.add(new FoodItem("糖果", 6, 387));
            items2.add(new FoodItem("果汁", 6, 50));
            items2.add(new FoodItem("蜂蜜", 6, 304));
            items2.add(new FoodItem("调味品", 6, 150));
            items2.add(new FoodItem("坚果奶", 6, 150));
            items2.add(new FoodItem("酱油", 6, 53));
            // The cache is set only after every add, so if building throws, the field stays null
            // and the next call rebuilds from scratch.
            foodCache = items;
        }
        return foodCache;
    }
    //运动项
    public static ItemCatalog exerciseItems() {
        // Same lazy pattern as foodItems: build once, then return the stored instance on every
        // later call.
        if (exerciseCache == null) {
            ItemCatalog catalog = new ItemCatalog();
            ArrayList items = new ArrayList();
            catalog.items = items;
            // Fifty entries, categories 1 to 5 with ten each. The int calorie literals widen to
            // the double field, so 600 is stored as 600.0. For example, index 10 is 深蹲, category
            // 2, 500.0.
            items.add(new ExerciseItem("慢跑", 1, 600));
            items.add(new ExerciseItem("游泳", 1, 800));
            items.add(new ExerciseItem("骑自行车", 1, 700));
            items.add(new ExerciseItem("跳绳", 1, 900));
            items.add(new ExerciseItem("有氧舞蹈", 1, 700));
            items.add(new ExerciseItem("步行", 1, 400));
            items.add(new ExerciseItem("椭圆机", 1, 600));
            items.add(new ExerciseItem("健身操", 1, 800));
            items.add(new ExerciseItem("划船", 1, 700));
            items.add(new ExerciseItem("跳舞", 1, 600));
            items.add(new ExerciseItem("深蹲", 2, 500));
            items.add(new ExerciseItem("举重", 2, 600));
            items.add(new ExerciseItem("引体向上", 2, 400));
            items.add(new ExerciseItem("俯卧撑", 2, 300));
            items.add(new ExerciseItem("硬拉", 2, 700));
            items.add(new ExerciseItem("腹肌训练", 2, 400));
            items.add(new ExerciseItem("哑铃弯举", 2, 500));
            items.add(new ExerciseItem("杠铃卧推", 2, 600));
            items.add(new ExerciseItem("腿举", 2, 600));
            items.add(new ExerciseItem("平板支撑", 2, 200));
            items.add(new ExerciseItem("瑜伽", 3, 400));
            items.add(new ExerciseItem("普拉提", 3, 500));
            items.add(new ExerciseItem("拉伸", 3, 300));
            items.add(new ExerciseItem("舞蹈伸展", 3, 400));
            items.add(new ExerciseItem("关节活动", 3, 200));
            items.add(new ExerciseItem("静态拉伸", 3, 240));
            items.add(new ExerciseItem("动态拉伸", 3, 360));
            items.add(new ExerciseItem("平衡练习", 3, 300));
            items.add(new ExerciseItem("柔软训练", 3, 400));
            items.add(new ExerciseItem("舞蹈练习", 3, 500));
            items.add(new ExerciseItem("太极", 4, 300));
            items.add(new ExerciseItem("平衡板训练", 4, 400));
            items.add(new ExerciseItem("单腿站立", 4, 200));
            items.add(new ExerciseItem("瑜伽平衡动作", 4, 360));
            items.add(new ExerciseItem("平衡球训练", 4, 400));
            items.add(new ExerciseItem("舞蹈平衡", 4, 300));
            items.add(new ExerciseItem("步行平衡练习", 4, 200));
            items.add(new ExerciseItem("平衡操", 4, 240));
            items.add(new ExerciseItem("平衡挑战", 4, 400));
            items.add(new ExerciseItem("核心平衡训练", 4, 360));
            items.add(new ExerciseItem("爬山", 5, 800));
            items.add(new ExerciseItem("滑雪", 5, 1000));
            items.add(new ExerciseItem("骑马", 5, 600));
            items.add(new ExerciseItem("冲浪", 5, 800));
            items.add(new ExerciseItem("攀岩", 5, 900));
            items.add(new ExerciseItem("跳伞", 5, 1200));
            items.add(new ExerciseItem("极限运动", 5, 1000));
            items.add(new ExerciseItem("潜水", 5, 600));
            items.add(new ExerciseItem("徒步旅行", 5, 700));
            items.add(new ExerciseItem("飞盘", 5, 500));
            // Assigned last, so a partly built list is never cached.
            exerciseCache = catalog;
        }
        return exerciseCache;
    }
}
