/*
 * Home screen that shows the day's exercise and food entries, their calorie totals, and BMI, BMR
 * and TDEE computed from the stored profile. onCreate binds views, wires seven image buttons to
 * onClick and records a timestamp; the data work happens in onStart, which runs again each time
 * the screen comes back to the foreground. onStart compares today's date with the date stored
 * under "datadau": on the same day it loads both lists and fills the adapters, totals and progress
 * bars, while on any other day it first writes empty lists back to storage. The static calculators
 * parse the profile strings saved by the settings pages and return -1 when a number fails to parse
 * or, for BMR and TDEE, the gender is neither "man" nor "woman".
 */
package com.britedex.foodkalulicum;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppDownloadTracker;
import app.model.CountEntry;
import app.model.LabelEntry;
import utils.AppUtils;

import com.google.gson.Gson;
import com.britedex.foodkalulicum.adpter.ExerciseAdapter;
import com.britedex.foodkalulicum.adpter.ExercisefoodAdapter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends yinghuobaseactivity {

    /**
     * Raw list that onStart replaces each time; its elements are cast to LabelEntry when summed.
     */
    public List exerciseEntries;
    public List foodEntries;

    public TextView foodText;
    public TextView exerciseText;

    public ProgressBar exerciseProgress;
    public ProgressBar foodProgress;

    public RecyclerView exerciseList;
    public RecyclerView foodList;

    public double exercisePercent = 0.0;
    public double foodPercent = 0.0;

    public TextView bmiText;
    public TextView bmrText;
    public TextView tdeeText;

    /**
     * Profile store: reads cast its target field to SharedPreferences, and writes go through
     * saveString.
     */
    public AppDownloadTracker prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bannerContainer = findViewById(R.id.banner_container);

        exerciseEntries = new ArrayList<>();
        foodEntries = new ArrayList<>();

        foodText = findViewById(R.id.foodtext);
        exerciseText = findViewById(R.id.exercisetext);

        ImageButton anbianyundong = findViewById(R.id.anbianyundong);
        anbianyundong.setOnClickListener(this);

        ImageButton anbianshiwu = findViewById(R.id.anbianshiwu);
        anbianshiwu.setOnClickListener(this);

        ImageButton jiankuaicha = findViewById(R.id.jiankuaicha);
        jiankuaicha.setOnClickListener(this);

        ImageButton yundongshijian = findViewById(R.id.yundongshijian);
        yundongshijian.setOnClickListener(this);

        ImageButton shiwuchakann = findViewById(R.id.shiwuchakann);
        shiwuchakann.setOnClickListener(this);

        ImageButton wodeshuju = findViewById(R.id.wodeshuju);
        wodeshuju.setOnClickListener(this);

        bmiText = findViewById(R.id.bmitext);
        bmrText = findViewById(R.id.bmrtext);
        tdeeText = findViewById(R.id.tdeetext);

        ImageButton bmrsetbutton = findViewById(R.id.bmrsetbutton);
        bmrsetbutton.setOnClickListener(this);

        exerciseProgress = findViewById(R.id.exerciseprogressbar);
        // Both percentages are still 0.0 here, so the bars start empty until onStart computes real
        // values.
        exerciseProgress.setProgress((int) exercisePercent);

        foodProgress = findViewById(R.id.foodprogressbar);
        foodProgress.setProgress((int) foodPercent);

        exerciseList = findViewById(R.id.exerciseRecyclerview);
        foodList = findViewById(R.id.foodRecyclerview);

        prefs = AppDownloadTracker.getInstance(this);

        AppDownloadTracker.getInstance(this).saveString(timestampKey, currentTimestamp());

        showFullScreenAd();
    }

    @Override
    public void onClick(View v) {
        // Stays null for any id without a case, such as the jiankuaicha button, so nothing is
        // started.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.anbianshiwu: intent = new Intent(this, pagefoodadd.class); break;
            case R.id.anbianyundong: intent = new Intent(this, pageyundongadd.class); break;
            case R.id.yundongshijian: intent = new Intent(this, pageyundongcha.class); break;
            case R.id.shiwuchakann: intent = new Intent(this, pagefoodcha.class); break;
            case R.id.wodeshuju: intent = new Intent(this, pagewode.class); break;
            case R.id.bmrsetbutton: intent = new Intent(this, bmrsetagainpage.class); break;
        }
        if (intent != null) startActivity(intent);
    }

    /**
     * Adds up the count of every CountEntry as a double, and an empty list returns 0 before the
     * loop; entries of 300 and 450 give 750.0.
     */
    public static double sumCalories(List<CountEntry> foodEntries) {
        double sum = 0;
        long empty = foodEntries.stream().count();
        if (empty == 0) return 0;
        for (int i = 0; i < foodEntries.size(); i++) {
            CountEntry entry = foodEntries.get(i);
            sum += entry.count;
        }
        return sum;
    }

    /**
     * Parses the three numbers and applies the coefficient set for "man" or "woman"
     * (case-insensitive), keeping one decimal by scaling by 10 around Math.round. Example: man,
     * weight 70, height 175, age 30 gives 839.825 + 1026.152 - 170.31 = 1695.667, returned as
     * 1695.7. Age must be a whole number, so "30.5" returns -1, as does an unparsable value, a
     * null argument or any other gender.
     */
    public static double calcBmr(String weight, String height, String age, String gender) {
        try {
            double w = Double.parseDouble(weight);
            double h = Double.parseDouble(height);
            int a = Integer.parseInt(age);

            if (gender.equalsIgnoreCase("man")) {
                return Math.round((4.799 * h + (13.397 * w + 88.362) - 5.677 * a) * 10.0) / 10.0;
            } else if (gender.equalsIgnoreCase("woman")) {
                return Math.round((3.098 * h + (9.247 * w + 447.593) - 4.330 * a) * 10.0) / 10.0;
            }
        } catch (NumberFormatException | NullPointerException e) {}
        return -1;
    }

    /**
     * Recomputes the unrounded BMR with the same formulas, then applies a fixed factor of 1.3
     * before rounding to one decimal. Example: the 1695.667 BMR above gives 2204.3671, returned as
     * 2204.4. Fails with -1 in the same cases as calcBmr.
     */
    public static double calcTdee(String weight, String height, String age, String gender) {
        try {
            double w  = Double.parseDouble(weight);
            double h  = Double.parseDouble(height);
            int    a  = Integer.parseInt(age);

            double bmr;
            if (gender.equalsIgnoreCase("man")) {
                bmr = 4.799 * h + (13.397 * w + 88.362) - 5.677 * a;
            } else if (gender.equalsIgnoreCase("woman")) {
                bmr = 3.098 * h + (9.247 * w + 447.593) - 4.330 * a;
            } else {
                return -1;
            }

            final double ACTIVITY_FACTOR = 1.3;

            return Math.round(bmr * 10.0 * ACTIVITY_FACTOR) / 10.0;

        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    /**
     * Divides height by 100 to get metres, then returns weight over height squared, rounded to one
     * decimal. Example: 70 and 175 give 70 / 3.0625 = 22.857, returned as 22.9. With the stored
     * defaults of "0", 0/0 is NaN and Math.round(NaN) is 0, so the result is 0.0.
     */
    public static double calcBmi(String weight, String height) {
        try {
            double w = Double.parseDouble(weight);
            double h = Double.parseDouble(height);

            double hMeter = h / 100.0;
            double bmi = w / (hMeter * hMeter);

            return Math.round(bmi * 10.0) / 10.0;
        } catch (NumberFormatException e) {
            // 任一参数无法解析为数字
            return -1;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();


        String todayString = LocalDate.now()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));

        // The empty default never equals today's date, so a first run takes the reset branch.
        String savedDate = ((SharedPreferences) prefs.target).getString("datadau", "");

        // Same day shows the stored lists; any other stored date, or none, clears both lists
        // first.
        if (todayString.equals(savedDate)) {
            exerciseEntries = getExerciseList();
            exerciseList.setLayoutManager(new LinearLayoutManager(this));
            ExerciseAdapter exerciseAdapter = new ExerciseAdapter();
            exerciseAdapter.items = exerciseEntries;
            exerciseList.setAdapter(exerciseAdapter);

            double sumofexercise = 0;

            // An empty list leaves the sum at 0; otherwise each element is cast to LabelEntry and
            // its count added.
            long empty = exerciseEntries.stream().count();
            if (empty == 0) {
                sumofexercise = 0;
            } else {
                for (int i = 0; i < exerciseEntries.size(); i++) {
                    LabelEntry entry = (LabelEntry) exerciseEntries.get(i);
                    sumofexercise += entry.count;
                }
            }

            exerciseText.setText("已消耗" + "\n" + AppUtils.formatCalories(String.valueOf(sumofexercise)) + "卡");

            foodList.setLayoutManager(new LinearLayoutManager(this));
            foodEntries = getFoodList();
            ExercisefoodAdapter foodAdapter = new ExercisefoodAdapter();
            foodAdapter.items = foodEntries;
            foodList.setAdapter(foodAdapter);

            double sumoffood = sumCalories(foodEntries);

            foodText.setText("已摄入" + "\n" +  AppUtils.formatCalories(String.valueOf(sumoffood)) + "卡");

            // Profile values come back as strings, with "man" and "0" as defaults when no settings
            // page has saved them yet.
            String gender = ((SharedPreferences) prefs.target).getString("manorwoman", "man");

            String age = ((SharedPreferences) prefs.target).getString("age", "0");
            String weight = ((SharedPreferences) prefs.target).getString("weight", "0");
            String height = ((SharedPreferences) prefs.target).getString("height", "0");

            double bmi = calcBmi(weight,height);
            bmiText.setText(AppUtils.formatValue(String.valueOf(bmi)));

            double bmr = calcBmr(weight,height,age,gender);
            bmrText.setText(AppUtils.formatValue(String.valueOf(bmr)));

            double tdee = calcTdee(weight,height,age,gender);
            tdeeText.setText( AppUtils.formatValue(String.valueOf(tdee) )  );

            // Burned calories as a share of TDEE; the int cast drops the fraction, so 33.9 shows
            // as 33.
            exercisePercent =  (sumofexercise / tdee) * 100;
            exerciseProgress.setProgress((int)exercisePercent);

            // Example: 1102.2 eaten against a TDEE of 2204.4 gives 50.0, shown as 50.
            foodPercent =  (sumoffood / tdee) * 100;
            foodProgress.setProgress((int)foodPercent);

        }
        else {

            // The date is stored first, so the next onStart today takes the same-day branch and
            // reads the empty lists written below.
            prefs.saveString("datadau", todayString);

            exerciseEntries = new ArrayList<LabelEntry>();
            SharedPreferences sp = getSharedPreferences("Myset", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            Gson gson = new Gson();
            // Gson serializes the empty list as "[]", replacing whatever was stored under
            // exerciseListKey in the Myset preferences.
            String json = gson.toJson(exerciseEntries);
            editor.putString(exerciseListKey, json);
            editor.apply();

            foodEntries = new ArrayList<CountEntry>();
            SharedPreferences sp2 = getSharedPreferences("Myset", MODE_PRIVATE);
            SharedPreferences.Editor editor2 = sp2.edit();
            Gson gson2 = new Gson();
            String json2 = gson2.toJson(foodEntries);
            // The food list under foodListKey is overwritten the same way, so entries from an
            // earlier date are dropped.
            editor2.putString(foodListKey, json2);
            editor2.apply();

            ExerciseAdapter exerciseAdapter = new ExerciseAdapter();
            exerciseAdapter.items = exerciseEntries;
            exerciseList.setAdapter(exerciseAdapter);
            ExercisefoodAdapter foodAdapter = new ExercisefoodAdapter();
            foodAdapter.items = foodEntries;
            foodList.setAdapter(foodAdapter);

            // No percentages are computed on this branch; both bars are forced to 0.
            exercisePercent = 0;
            foodPercent = 0;
            exerciseProgress.setProgress(0);
            foodProgress.setProgress( (int) foodPercent);

            // The lists were just emptied, so these always show 0.
            exerciseText.setText("已消耗" + "\n" + AppUtils.formatCalories(String.valueOf(sumCalories(exerciseEntries))) + "卡");
            foodText.setText("已摄入" + "\n" +  AppUtils.formatCalories(String.valueOf(sumCalories(foodEntries))) + "卡"  );

            // The profile figures are still shown on a new day, computed from the same stored
            // strings as in the same-day branch.
            String gender = ((SharedPreferences) prefs.target).getString("manorwoman", "man");
            String age = ((SharedPreferences) prefs.target).getString("age", "0");
            String weight = ((SharedPreferences) prefs.target).getString("weight", "0");
            String height = ((SharedPreferences) prefs.target).getString("height", "0");


            double bmi = calcBmi(weight,height);
            bmiText.setText( AppUtils.formatValue(String.valueOf(bmi)) );

            double bmr = calcBmr(weight,height,age,gender);
            bmrText.setText(  AppUtils.formatValue(String.valueOf(bmr)) );

            double tdee = calcTdee(weight,height,age,gender);
            tdeeText.setText( AppUtils.formatValue(String.valueOf(tdee)));
        }
    }

}
