/*
 * Profile entry screen that collects age, weight, height and gender and stores them for
 * MainActivity. It has no onStart, so nothing is pre-filled from storage: the fields start as the
 * layout defines them and gender starts as "man" until the icon button selects "woman". Confirm
 * saves all four values only when AppUtils.isValidNumber accepts weight, age and height, then
 * opens MainActivity.
 */
package com.britedex.foodkalulicum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import app.ads.AppDownloadTracker;
import utils.AppUtils;

public class bmrsetpage extends yinghuobaseactivity {

    public EditText ageInput;
    public EditText weightInput;
    public EditText heightInput;
    public ImageButton genderBackground;
    public ImageButton genderIcon;
    /**
     * Stays "man" unless the icon button is tapped, so confirming without a choice stores "man".
     */
    public String gender = "man";

    public AppDownloadTracker prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main3);

        bannerContainer = findViewById(R.id.banner_container);

        // 性别
        genderBackground = findViewById(R.id.gendertwobackground);
        genderBackground.setOnClickListener(this);
        genderIcon = findViewById(R.id.gendertwoicon);
        genderIcon.setOnClickListener(this);
        ImageButton confirmButton = findViewById(R.id.bmrsetdefine);
        confirmButton.setOnClickListener(this);

        // 信息
        ageInput = findViewById(R.id.agesetinput);
        weightInput = findViewById(R.id.weightsetinput);
        heightInput = findViewById(R.id.heightsetinput);

        // AppDownloadTracker instance
        prefs  = AppDownloadTracker.getInstance(this);

        setupUI(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            // The background button selects "man" and swaps both buttons to the man images; the
            // icon button below does the reverse.
            case R.id.gendertwobackground: {
                gender = "man";
                genderIcon.setImageDrawable(getResources().getDrawable(R.drawable.manxinxuan));
                genderBackground.setBackground(getResources().getDrawable(R.drawable.manjinxuan));
            }
            break;

            case R.id.gendertwoicon: {
                gender = "woman";
                genderIcon.setImageDrawable(getResources().getDrawable(R.drawable.womanxinxuan));
                genderBackground.setBackground(getResources().getDrawable(R.drawable.womanjinxuan));
            }
            break;

            case R.id.bmrsetdefine: {

                String age = ageInput.getText().toString().trim();
                String weight = weightInput.getText().toString().trim();
                String height = heightInput.getText().toString().trim();

                boolean bm = AppUtils.isValidNumber(weight);
                boolean am= AppUtils.isValidNumber(age);
                boolean hm = AppUtils.isValidNumber(height);

                // All three checks must pass; otherwise nothing is stored and a message is shown.
                if (bm && am && hm) {

                    prefs.saveString("age", age);
                    prefs.saveString("weight", weight);
                    // Stored under the same "manorwoman" key that MainActivity reads, where "man"
                    // is also the default.
                    prefs.saveString("manorwoman", gender);
                    prefs.saveString("height", height);

                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }
                else if (!age.equals("0") && !weight.equals("0") && !height.equals("0")){
                    AppUtils.showToast(this, "请输入合适的数字", 3);
                }
                else {
                    AppUtils.showToast(this, "请输入合适的数字", 3);
                }
            }
            break;
        }
    }
}
