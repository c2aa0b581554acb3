/*
 * Food browsing screen with a search box, a row of category filter chips and a bottom bar that
 * opens the other main screens. onCreate binds the buttons and copies the catalog list into
 * shownFoods, which it hands to foodadapter. It then builds one chip per value from
 * CategoryChips.values(6), each with a FilterClickListener, and attaches a SearchTextWatcher to
 * the search box. Both listeners receive this activity, whose foods, shownFoods and adapter fields
 * are public.
 */
package com.britedex.foodkalulicum;

import android.content.Intent;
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

import com.britedex.foodkalulicum.adpter.foodadapter;

import java.util.ArrayList;

public class pagefoodcha extends yinghuobaseactivity{

    public EditText searchInput;
    public RecyclerView recyclerView;
    /**
     * foods is the list held by the catalog. shownFoods is a separate ArrayList holding the same
     * FoodItem objects, and it is the list the adapter displays.
     */
    public ArrayList<FoodItem> foods;public ArrayList<FoodItem> shownFoods ;
    public foodadapter adapter;

    @Override
    public void onClick(View v) {
        // Each branch compares the clicked view's id with one layout id, and a click on any other
        // id does nothing. The navigation branches start an activity on top of this one without
        // finishing it, so Back returns here.
        int id=v.getId();

        if(id==R.id.imgbtn)
        {
            // Closes this screen and returns to whatever activity is below it in the task.
            finish();
        }
        else if(id==R.id.wode) {

            Intent intent = new Intent(this, pagewode.class);

            startActivity(intent); // 跳转到pagewode活动
        }
        else if(id==R.id.main) {

            Intent intent=new Intent(this,MainActivity.class);

            startActivity(intent);
        }
        else if(id==R.id.yundong) {

            Intent intent = new Intent(this, pageyundongcha.class);

            startActivity(intent);
        }
        else if(id== R.id.addbtn) {

            Intent intent = new Intent(this, pagefoodzeng.class);

            startActivity(intent);
        }
    }

            @Override
            public final void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.page_food_cha);

                // 初始化控件
                searchInput = findViewById(R.id.search_input);
                recyclerView = findViewById(R.id.recycler_view);

                Button addButton = findViewById(R.id.addbtn);
                addButton.setOnClickListener(this);

                ImageButton mainButton = findViewById(R.id.main);
                mainButton.setOnClickListener(this);

                ImageButton foodButton = findViewById(R.id.food);
                foodButton.setOnClickListener(this);

                ImageButton sportButton = findViewById(R.id.yundong);
                sportButton.setOnClickListener(this);

                ImageButton personalButton = findViewById(R.id.wode);
                personalButton.setOnClickListener(this);

                // 设置RecyclerView的LayoutManager
                recyclerView.setLayoutManager(new LinearLayoutManager(this));

                foods = ItemCatalog.foodItems().items;
                // The copy is taken once, here. Items added to the catalog list later are not in
                // shownFoods unless something refills it, and removing entries from shownFoods
                // while filtering never touches foods.
                shownFoods = new ArrayList<FoodItem>(foods);

                // 创建适配器
                adapter = new foodadapter(shownFoods,new ItemClickHandler(6, this));
                recyclerView.setAdapter(adapter);



                LinearLayout harmLayout= findViewById(R.id.harm);
                // 分类筛选按钮
                for(int i: CategoryChips.values(6))
                {
                    TextView textView=new TextView(this);
                    String tmp="";
                    // Positions 0 to 5 select the six labels in order, so a result of 3 shows the
                    // fourth label. Any other result leaves the chip text empty.
                    switch(CategoryChips.indexOf(i))
                    {
                        case 0:
                            tmp="谷物食品";
                            break;
                        case 1:
                            tmp="肉蛋鱼类";
                            break;
                        case 2:
                            tmp="饮料饮品";
                            break;
                        case 3:
                            tmp="蔬菜水果";
                            break;
                        case 4:
                            tmp="油脂坚果";
                            break;
                        case 5:
                            tmp="其他食品";
                            break;

                    }
                    textView.setText(tmp);
                    textView.setPadding(20, 8, 20, 8);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // The text colour is a white colour resource taken from another package's R
                    // class, drawn over the strokesquare background.
                    textView.setTextColor(getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
                    textView.setBackground(getResources().getDrawable(R.drawable.strokesquare));

                    textView.setTextSize(14);
                    // The 1 is this screen's code, also passed to SearchTextWatcher below; the
                    // exercise screens use 2 and 3.
                    textView.setOnClickListener(new FilterClickListener(this, i,1));
                    harmLayout.addView(textView);

                    View marginView = new View(this);
                    // Each chip is followed by a spacer 5 dp wide and 10 dp tall. The sizes are
                    // converted to pixels for this display and truncated to int, so at density 2.0
                    // the spacer is 10 × 20 px.
                    int marginWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
                    int marginHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
                    marginView.setLayoutParams(new LinearLayout.LayoutParams(marginWidth, marginHeight));
                    harmLayout.addView(marginView);
                }

                // 监听输入框变化进行搜索
                searchInput.addTextChangedListener(new SearchTextWatcher(this, 1));

                // setupUI receives the first child of the content frame, which is the root view
                // inflated from page_food_cha. For that reason this call has to come after
                // setContentView.
                setupUI(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

            }

}
