/*
 * Profile edit screen that loads the stored age, weight, height and gender in onStart and writes
 * them back on confirm. Two image buttons pick the gender: the background button sets "man", the
 * icon button sets "woman", and each redraws both buttons to match. Confirm trims the three
 * fields, checks each with AppUtils.isValidNumber, and only when all three pass saves the four
 * values and opens MainActivity, whose onStart recomputes BMI, BMR and TDEE from them.
 */
package com.britedex.foodkalulicum;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import app.ads.AppDownloadTracker;
import utils.AppUtils;

public class bmrsetagainpage extends yinghuobaseactivity {

    public EditText ageInput;
    public EditText weightInput;
    public EditText heightInput;
    public ImageButton genderBackground;
    public ImageButton genderIcon;
    /**
     * Written under "manorwoman" on confirm; onStart replaces this default with the stored value.
     */
    public String gender = "man";

    public AppDownloadTracker prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main4);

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

    /**
     * Runs each time the screen becomes visible, so edits that were not confirmed are replaced by
     * the stored values when the user returns.
     */
    @Override
    public final void onStart(){
        super.onStart();

        String age = ((SharedPreferences) prefs.target).getString("age", "0");
        String weight = ((SharedPreferences) prefs.target).getString("weight", "0");
        String height = ((SharedPreferences) prefs.target).getString("height", "0");
        // Confirm saves this field, so an untouched gender keeps its stored value.
        gender = ((SharedPreferences) prefs.target).getString("manorwoman", "man");
        // 性别
        if ("man".equals(gender)) {
            genderIcon.setImageDrawable(getResources().getDrawable(R.drawable.manxinxuan));
            genderBackground.setBackground(getResources().getDrawable(R.drawable.manjinxuan));
        } else {
            genderIcon.setImageDrawable(getResources().getDrawable(R.drawable.womanxinxuan));
            genderBackground.setBackground(getResources().getDrawable(R.drawable.womanjinxuan));
        }

        // 信息
        ageInput.setText(age);
        weightInput.setText(weight);
        heightInput.setText(height);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            // Tapping either button sets the field and swaps both images, so the pair always
            // reflects the current choice.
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

                // Trimming keeps stray spaces out of validation and out of storage.
                String age = ageInput.getText().toString().trim();
                String weight = weightInput.getText().toString().trim();
                String height = heightInput.getText().toString().trim();

                boolean bm = AppUtils.isValidNumber(weight);
                boolean am= AppUtils.isValidNumber(age);
                boolean hm = AppUtils.isValidNumber(height);

                // If any field fails, nothing is saved and a message is shown. MainActivity parses
                // age with Integer.parseInt, so a stored decimal age makes its BMR and TDEE show
                // -1.
                if (bm && am && hm) {

                    prefs.saveString("age", age);
                    prefs.saveString("weight", weight);
                    prefs.saveString("manorwoman", gender);
                    prefs.saveString("height", height);

                    // The saved values are read back by MainActivity's onStart when it appears.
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
