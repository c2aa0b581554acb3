/*
 * Exercise browsing screen built the same way as the food list. onCreate copies the exercise
 * catalog into shownExercises for yundongadapter, adds one filter chip per CategoryChips.values(5)
 * entry and attaches a SearchTextWatcher. The chip and search listeners both receive code 3 and
 * this activity, whose list and adapter fields are public. The add button opens pageyundongzeng,
 * and the bottom bar opens the personal, food and main screens.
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
import app.catalog.ExerciseItem;
import app.catalog.ItemCatalog;
import app.listeners.FilterClickListener;
import app.listeners.ItemClickHandler;
import app.listeners.SearchTextWatcher;

import com.britedex.foodkalulicum.adpter.yundongadapter;

import java.util.ArrayList;

public class pageyundongcha extends yinghuobaseactivity
{
    public EditText searchInput;
    public RecyclerView recyclerView;
    /**
     * exercises is the catalog's list. shownExercises is a separate list of the same ExerciseItem
     * objects, and it is the one the adapter displays.
     */
    public ArrayList<ExerciseItem> exercises; public ArrayList<ExerciseItem> shownExercises;
    public yundongadapter adapter;

    @Override
    public void onClick(View v)
    {
        // The first check stands alone and the rest form an else-if chain. A view has one id, so
        // at most one branch runs, and ids that match none do nothing.
        int id=v.getId();
        if(id==R.id.imgbtn) {

            finish();

        }
        if(id==R.id.addbtn) {

            // pageyundongzeng appends to the catalog list, but this screen keeps the copy it made
            // in onCreate.
            Intent intent=new Intent(this,pageyundongzeng.class);

            startActivity(intent);
        }
        else if(id==R.id.wode) {

            Intent intent=new Intent(this,pagewode.class);

            startActivity(intent); // 跳转到pagewode活动
        }
        else if(id==R.id.food) {

            Intent intent=new Intent(this,pagefoodcha.class);

            startActivity(intent);
        }
        else if(id==R.id.main) {

            Intent intent=new Intent(this,MainActivity.class);

            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_yundong_cha);

        // 初始化控件
        searchInput = findViewById(R.id.search_input);
        recyclerView = findViewById(R.id.recycler_view);

        Button addButton = findViewById(R.id.addbtn);
        addButton.setOnClickListener(this);

        ImageButton mainButton = findViewById(R.id.main);
        mainButton.setOnClickListener(this);

        ImageButton foodButton = findViewById(R.id.food);
        foodButton.setOnClickListener(this);

        ImageButton yundongButton = findViewById(R.id.yundong);
        yundongButton.setOnClickListener(this);

        ImageButton personalButton = findViewById(R.id.wode);
        personalButton.setOnClickListener(this);

        // 设置RecyclerView的LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        exercises =ItemCatalog.exerciseItems().items;
        // The copy is taken only here, so catalog additions made later are absent from
        // shownExercises unless something refills it.
        shownExercises = new ArrayList<ExerciseItem>(exercises);

        // 创建适配器
        adapter = new yundongadapter(shownExercises,new ItemClickHandler(8, this));
        recyclerView.setAdapter(adapter);

        LinearLayout harmLayout= findViewById(R.id.harm);
        // 分类筛选按钮
        for(int i: CategoryChips.values(5))
        {
            TextView textView=new TextView(this);
            String tmp="";
            // Index 0 to 4 picks one of the five labels, so a result of 1 shows the second label.
            // Other results leave the chip text empty.
            switch(CategoryChips.indexOf(i))
                    {
                        case 0:
                            tmp="有氧运动";
                            break;
                        case 1:
                            tmp="无氧运动";
                            break;
                        case 2:
                            tmp="柔韧运动";
                            break;
                        case 3:
                            tmp="平衡运动";
                            break;
                        case 4:
                            tmp="其他运动";
                            break;

                    }
            textView.setText(tmp);
            textView.setPadding(20, 8, 20, 8);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
            textView.setBackground(getResources().getDrawable(R.drawable.strokesquare));

            textView.setTextSize(14);
            // The chip's value i goes to the listener along with code 3, the same code the search
            // watcher gets below.
            textView.setOnClickListener(new FilterClickListener(this, i,3));
            harmLayout.addView(textView);

            View marginView = new View(this);
            // The spacer after each chip is 5 dp by 10 dp, converted to pixels and truncated. At
            // density 3.0 that is 15 × 30 px.
            int marginWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
            int marginHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            marginView.setLayoutParams(new LinearLayout.LayoutParams(marginWidth, marginHeight));
            harmLayout.addView(marginView);
        }


        // 监听输入框变化进行搜索
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 3));

        // setupUI receives the root view inflated from page_yundong_cha, so it must run after
        // setContentView.
        setupUI(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

}
