/*
 * Form that adds a food to the catalog. On submit, it maps the chosen spinner label to a category
 * number from 1 to 6 and parses the calorie text as a double. It then appends a new FoodItem to
 * the list that ItemCatalog.foodItems() exposes. Spinner entries come from
 * R.array.category_options, so only labels matching the switch cases give a number other than the
 * default. The screen stays open after each addition, so several foods can be entered one after
 * another.
 */
package com.britedex.foodkalulicum;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import app.catalog.FoodItem;
import app.catalog.ItemCatalog;

import utils.AppUtils;

public class pagefoodzeng extends yinghuobaseactivity {
    public EditText nameInput, amountInput;
    public Spinner categorySpinner;
    public Button submitButton;

    @Override
    public void onClick(View v) {
        int id=v.getId();

        if(id==R.id.imgbtn)
        {
            finish();
        } else if (id==R.id.submitbtn) {
            String tmpcate=categorySpinner.getSelectedItem().toString();
            String tmpname=nameInput.getText().toString();
            // 未匹配时默认为其他食品
            int tmphar=6;
            // Labels map to their position in the case list plus one, so the second case gives 2.
            // A label that matches no case keeps 6.
            switch(tmpcate)
            {
                case "谷物食品":
                    tmphar=1;
                    break;
                case "肉蛋鱼类":
                    tmphar=2;
                    break;
                case "饮料饮品":
                    tmphar=3;
                    break;
                case "蔬菜水果":
                    tmphar=4;
                    break;
                case "油脂坚果":
                    tmphar=5;
                    break;
                case "其他食品":
                    tmphar=6;
                    break;

            }
            String tmp=amountInput.getText().toString();
            // Empty text and text that Double.parseDouble rejects both show the same toast and
            // return with nothing added. The name is not checked at all.
            if(tmp.isEmpty()) {
                AppUtils.showToast(this, "请输入卡路里数值！", 3);
                return;
            }
            double tmpcal;
            try {
                // parseDouble also accepts surrounding whitespace and exponent forms, so " 1e2 "
                // is read as 100.0.
                tmpcal=Double.parseDouble(tmp);
            } catch (NumberFormatException e) {
                AppUtils.showToast(this, "请输入卡路里数值！", 3);
                return;
            }
            ItemCatalog catalog=ItemCatalog.foodItems();
            FoodItem tmpfi=new FoodItem(tmpname,tmphar,tmpcal);
            // The item is appended with no duplicate check, and the form fields are left as typed
            // for the next entry.
            catalog.items.add(tmpfi);
            System.out.println("已添加食物: "+tmpfi);
            AppUtils.showToast(this, "添加"+tmpname+"完成", 3);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_zeng_page);

        ImageButton closeButton = findViewById(R.id.imgbtn);
        closeButton.setOnClickListener(this);

        categorySpinner = findViewById(R.id.categorySpinner);
        amountInput = findViewById(R.id.amountInput);
        nameInput = findViewById(R.id.foodinput);
        submitButton = findViewById(R.id.submitbtn);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.category_options, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(adapter);

        submitButton.setOnClickListener(this);
    }

}
