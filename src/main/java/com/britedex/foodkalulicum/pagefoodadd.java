/*
 * Food picker that lists catalog foods with search and category filtering, then records a chosen
 * amount as a calorie entry. showAmountPanel remembers the food and opens the grams panel;
 * confirming turns grams into calories, appends a CountEntry to the list from getFoodList, stores
 * that list as JSON in the Myset preferences under foodListKey, and closes the page. Search
 * changes go to a SearchTextWatcher and category taps to FilterClickListener instances, each given
 * this activity, and the adapter is handed an ItemClickHandler.
 */
package com.britedex.foodkalulicum;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.CategoryChips;
import app.catalog.FoodItem;
import app.catalog.ItemCatalog;
import app.listeners.FilterClickListener;
import app.listeners.ItemClickHandler;
import app.listeners.SearchTextWatcher;
import app.model.CountEntry;
import utils.AppUtils;

import com.google.gson.Gson;
import com.britedex.foodkalulicum.adpter.foodadapter;

import java.util.ArrayList;
import java.util.List;

public class pagefoodadd extends yinghuobaseactivity {

    public EditText searchInput;
    public RecyclerView foodRecyclerView;
    public View amountPanel;
    public EditText gramsInput;

    public foodadapter foodAdapter;
    /**
     * allFoods holds the full catalog list; filteredFoods is a separate copy that backs the
     * adapter, so changing it leaves allFoods intact.
     */
    public ArrayList<FoodItem> allFoods;
    public ArrayList<FoodItem> filteredFoods;

    // 当前选中的食物项
    public FoodItem selectedFood;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.page);

        ImageButton foodclose = findViewById(R.id.shipinclose);
        foodclose.setOnClickListener(this);

        // Views must be bound first, because setupData and setupListeners use searchInput,
        // foodRecyclerView and the panel fields.
        initializeViews();
        setupData();
        setupListeners();

        setupUI(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

    }

    
    private void initializeViews() {
        searchInput = findViewById(R.id.searchInput);
        foodRecyclerView = findViewById(R.id.foodRecyclerView);
        amountPanel = findViewById(R.id.amountPanel);
        gramsInput = findViewById(R.id.gramsInput);

        // The grams panel starts hidden; only showAmountPanel makes it visible.
        amountPanel.setVisibility(View.GONE);
    }
    
    private void setupData() {

        // The catalog list is copied into filteredFoods below, and the adapter is built over that
        // copy rather than allFoods.
        allFoods = ItemCatalog.foodItems().items;
        // 初始化过滤后的列表
        filteredFoods = new ArrayList<>(allFoods);

        // 设置RecyclerView
        foodRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        foodAdapter = new foodadapter(filteredFoods, new ItemClickHandler(5, this));
        foodRecyclerView.setAdapter(foodAdapter);

        // 设置分类按钮
        setupCategoryButtons();
    }

    private void setupCategoryButtons() {

        ViewGroup categoryBar = findViewById(R.id.categoryBar);

        // 数据集
        int[] list = CategoryChips.values(6);

        // Each value from CategoryChips.values(6) yields one chip followed by a spacer;
        // CategoryChips.indexOf picks the label for positions 0 to 5, and any other position
        // leaves the text empty.
        for (int item : list) {

            TextView textViewbuttonone = new TextView(this);

            String text = "";

            switch (CategoryChips.indexOf(item)) {
                case 0: text = "谷物食品"; break;
                case 1: text = "肉蛋鱼类"; break;
                case 2: text = "饮料饮品"; break;
                case 3: text = "蔬菜水果"; break;
                case 4: text = "油脂坚果"; break;
                case 5: text = "其他食品"; break;
            }
            textViewbuttonone.setText(text);

            // 添加其他属性，如：大小、颜色、点击事件等
            textViewbuttonone.setPadding(20, 8, 20, 8);
            // 设置文字加粗
            textViewbuttonone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // 设置文字颜色
            textViewbuttonone.setTextColor(getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));

            // 设置背景样式
            textViewbuttonone.setBackground(getResources().getDrawable(R.drawable.fankui));

            textViewbuttonone.setTextSize(14);

            // Each chip gets its own FilterClickListener bound to this activity and its own value.
            textViewbuttonone.setOnClickListener(new FilterClickListener(this, item, 0));

            categoryBar.addView(textViewbuttonone);

            // 创建一个视图，表示分割线
            View divider = new View(this);

            // 定义分割线的宽度(dp)
            int dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());

            // 定义分割线的高度(dp)
            int dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

            // 设置分割线布局参数
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                    dividerWidth, dividerHeight
            );

            // applyDimension multiplies dp by the screen density and the cast truncates, so at a
            // density of 2.0 the spacer is 10 by 20 pixels.
            divider.setLayoutParams(dividerParams);

            categoryBar.addView(divider);
        }
    }

    
    /**
     * Only the confirm and close-panel buttons use this activity's onClick; the search field gets
     * its own watcher.
     */
    private void setupListeners() {
        // 搜索框文本变化监听
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 0));
        
        // 确认重量按钮
        Button btnConfirmGrams = findViewById(R.id.btnConfirmGrams);
        btnConfirmGrams.setOnClickListener(this);
        
        // 关闭重量面板
        ImageButton btnCloseAmount = findViewById(R.id.btnCloseAmount);
        btnCloseAmount.setOnClickListener(this);
    }
    
    /**
     * Stores the food before showing the panel so a later confirm knows which item to record; the
     * null checks skip the panel if the views are not bound.
     */
    public void showAmountPanel(FoodItem food) {
        selectedFood = food;
        if (amountPanel != null) {
            amountPanel.setVisibility(View.VISIBLE);
            // 自动聚焦到输入框
            if (gramsInput != null) {
                gramsInput.requestFocus();
            }
        }
    }
    
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.shipinclose:
            {
                finish();
            }
            break;

            case R.id.btnCloseAmount:
            {
                // Hiding the panel keeps selectedFood; the next showAmountPanel replaces it.
                amountPanel.setVisibility(View.GONE);
            }
            break;

            case R.id.btnConfirmGrams:
            {
                // Empty or non-integer text shows a message and keeps the panel open.
                int grams;
                try {
                    // Integer.parseInt rejects decimals, so "150.5" is refused like empty text.
                    grams = Integer.parseInt(gramsInput.getText().toString());
                } catch (NumberFormatException e) {
                    AppUtils.showToast(this, "请输入合适的数字", 3);
                    return;
                }

                // Calories scale linearly with weight. For example, 250 kcal per 100 g at 150 g
                // gives 375.0.
                double calories = selectedFood.calories * grams / 100.0;

                String name = selectedFood.name;

                // Math.round rounds half up before the int cast, so 375.0 stays 375 and 33.5
                // becomes 34.
                int convertcalories = (int) Math.round(calories);

                CountEntry thisfoodcount = new CountEntry();

                thisfoodcount.label = name;
                thisfoodcount.count = convertcalories;


                // Read-modify-write: the current stored list is fetched, the entry appended and
                // the whole list written back, so earlier entries are kept.
                List foodEntries = getFoodList();

                foodEntries.add(thisfoodcount);

                SharedPreferences sp = getSharedPreferences("Myset", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                Gson gson = new Gson();
                // The whole list is serialized again; MainActivity's onStart later reads it
                // through getFoodList.
                String json = gson.toJson(foodEntries);
                editor.putString(foodListKey, json);
                editor.apply();

                amountPanel.setVisibility(View.GONE);

                // The page closes after one entry, so adding another food means opening it again.
                finish();
            }
            break;
        }
    }


}
