/*
 * Form that adds an exercise to the catalog. On submit, it maps the spinner label to a category
 * number from 1 to 5, parses the calorie text as a double and appends a new ExerciseItem to the
 * list that ItemCatalog.exerciseItems() exposes. Spinner entries come from
 * R.array.yundong_options, and a label matching no case keeps the default. The screen stays open
 * after each addition, with its inputs unchanged.
 */
package com.britedex.foodkalulicum;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import app.catalog.ExerciseItem;
import app.catalog.ItemCatalog;

import utils.AppUtils;

public class pageyundongzeng extends yinghuobaseactivity {
    public EditText nameInput, amountInput;
    public Spinner categorySpinner;
    public Button submitButton;

    @Override
    public void onClick(View v) {
        int id=v.getId();

        if(id==R.id.imgbtn)
        {
            finish();
        }
        else if(id==R.id.submitbtn) {
            String tmpcate = categorySpinner.getSelectedItem().toString();
            String tmpname = nameInput.getText().toString();
            // 未匹配时默认为柔韧运动
            int tmphar = 3;
            // The cases map, in order, to 1 through 5, so the fourth label gives 4.
            switch (tmpcate) {
                case "有氧运动":
                    tmphar = 1;
                    break;
                case "无氧运动":
                    tmphar = 2;
                    break;
                case "柔韧运动":
                    tmphar = 3;
                    break;
                case "平衡运动":
                    tmphar = 4;
                    break;
                case "其他运动":
                    tmphar = 5;
                    break;

            }
            String tmp = amountInput.getText().toString();
            // Empty text and text that Double.parseDouble rejects show the same toast and return
            // before anything is added.
            if (tmp.isEmpty()) {
                AppUtils.showToast(this, "请输入卡路里数值！", 3);
                return;
            }
            double tmpcal;
            try {
                // Both "45.5" and "4.5e1" parse to 45.5. Surrounding whitespace is ignored.
                tmpcal = Double.parseDouble(tmp);
            } catch (NumberFormatException e) {
                AppUtils.showToast(this, "请输入卡路里数值！", 3);
                return;
            }
            ItemCatalog catalog = ItemCatalog.exerciseItems();
            ExerciseItem tmpfi = new ExerciseItem(tmpname, tmphar, tmpcal);
            // The item is appended with no duplicate check. The name is used exactly as typed,
            // even if it is empty.
            catalog.items.add(tmpfi);
            System.out.println("已添加运动项目: " + tmpfi);
            AppUtils.showToast(this, "添加" + tmpname + "完成", 3);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yundong_zeng_page);

        ImageButton closeButton = findViewById(R.id.imgbtn);
        closeButton.setOnClickListener(this);

        categorySpinner = findViewById(R.id.categorySpinner);
        amountInput = findViewById(R.id.amountInput);
        // The name is read from the view whose id is foodinput in yundong_zeng_page.
        nameInput = findViewById(R.id.foodinput);
        submitButton = findViewById(R.id.submitbtn);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.yundong_options, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(adapter);

        submitButton.setOnClickListener(this);
    }

}
