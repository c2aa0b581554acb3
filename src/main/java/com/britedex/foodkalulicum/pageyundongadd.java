/*
 * Exercise picker that logs a workout. It lists the exercise catalog with chip and search
 * filtering, plus a hidden panel where a duration is typed. On finish, the calories burned for
 * currentItem are computed from the duration and appended as a LabelEntry to the list from
 * getExerciseList(). The whole list is then written back as JSON to the "Myset" preferences under
 * exerciseListKey, and the screen closes. Nothing in this class assigns currentItem or makes the
 * panel visible, so both must be done elsewhere before the finish button can work.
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

import com.google.gson.Gson;
import com.britedex.foodkalulicum.adpter.yundongadapter;

import app.catalog.CategoryChips;
import app.catalog.ExerciseItem;
import app.catalog.ItemCatalog;
import app.listeners.FilterClickListener;
import app.listeners.ItemClickHandler;
import app.listeners.SearchTextWatcher;
import app.model.LabelEntry;

import java.util.ArrayList;
import java.util.List;

public class pageyundongadd extends yinghuobaseactivity
{
    public EditText searchInput;
    public RecyclerView recyclerView;
    public View panel;
    public ArrayList<ExerciseItem> exercises; public ArrayList<ExerciseItem> shownExercises;
    public yundongadapter adapter;
    public EditText durationInput;
    /**
     * The exercise the typed duration applies to. The finish branch dereferences it.
     */
    public ExerciseItem currentItem;


    @Override
    public void onClick(View v) {
        // The three checks are separate ifs, but a view has only one id, so at most one branch
        // runs per click.
        int id = v.getId();
        if (id == R.id.imgbtn) {
            finish();
        }
        if (id == R.id.btn_finish) {
            String durationText = durationInput.getText().toString();
            // An empty duration returns silently and leaves the panel open.
            if (durationText.isEmpty()) {
                return;
            }
            int duration = Integer.parseInt(durationText);
            // The rate keeps its fraction. For example, calories 7.9 with duration 20 gives
            // 7.9 × 20 / 60.0 = 2.63, which is stored as 3.
            double caloriesPerMinute = currentItem.calories;
            double caloriesburnt =(caloriesPerMinute * duration) / 60.0;
            // Math.round rounds halves up. Calories 3 with duration 10 gives 0.5, which is stored
            // as 1, and a duration of 0 stores 0.
            int roundedBurned = (int) Math.round(caloriesburnt);

            LabelEntry exercise = new LabelEntry();
            exercise.label = currentItem.name;
            exercise.count = roundedBurned;

            // The new entry is appended to the existing list. The full list, not only the new
            // entry, is then serialized and replaces the previous string under exerciseListKey.
            List<LabelEntry> exerciseList = getExerciseList();
            exerciseList.add(exercise);

            SharedPreferences sp = getSharedPreferences("Myset", MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            Gson gson = new Gson();
            // Gson writes a JSON array with one object per LabelEntry, holding its label and count
            // fields.
            String jsonExercise = gson.toJson(exerciseList);
            edit.putString(exerciseListKey, jsonExercise);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after finish() already sees the new list.
            edit.apply();

            panel.setVisibility(View.GONE);
            // The activity closes after logging a single exercise.
            finish();
        }

        if (id == R.id.btn_cancel) {
            // Cancel only hides the panel. The typed duration and currentItem are kept.
            panel.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_yundong_add);

        ImageButton closeButton = findViewById(R.id.imgbtn);
        closeButton.setOnClickListener(this);

        searchInput = findViewById(R.id.search_input);
        recyclerView = findViewById(R.id.recycler_view);

        // 设置RecyclerView的LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        exercises =ItemCatalog.exerciseItems().items;
        // The adapter gets its own copy, so filtering shownExercises leaves exercises intact.
        shownExercises = new ArrayList<ExerciseItem>(exercises);

        adapter = new yundongadapter(shownExercises,new ItemClickHandler(7, this));
        recyclerView.setAdapter(adapter);

        LinearLayout harmLayout= findViewById(R.id.harm);
        // 分类筛选按钮
        for(int i: CategoryChips.values(5))
        {
            TextView textView=new TextView(this);
            String tmp="";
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
            textView.setOnClickListener(new FilterClickListener(this, i,2));
            harmLayout.addView(textView);

            View marginView = new View(this);
            int marginWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
            int marginHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            marginView.setLayoutParams(new LinearLayout.LayoutParams(marginWidth, marginHeight));
            harmLayout.addView(marginView);
        }

        panel = findViewById(R.id.panel);
        // The panel starts hidden and is shown only by code outside this class.
        panel.setVisibility(View.GONE);
        durationInput = findViewById(R.id.duration_input);

        Button btnFinish = findViewById(R.id.btn_finish);
        btnFinish.setOnClickListener(this);

        ImageButton btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);

        // 监听输入框变化进行搜索
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 2));

        // setupUI gets the root view inflated from page_yundong_add, so it must follow
        // setContentView.
        setupUI(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

    }
}
