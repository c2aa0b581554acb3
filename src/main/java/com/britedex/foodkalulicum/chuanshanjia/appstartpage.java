/*
 * Entry screen. On first start it shows a non-cancelable agreement dialog with two tappable links
 * and buttons to accept or exit; on later starts it waits two seconds and then hands off to
 * StartNavigator. The first-start flag lives in the NB_FIRST_START preferences, which the accept
 * listener receives. openNextPage chooses between the splash ad screen and the logo screen using a
 * per-day count and last-show time stored through AppDownloadTracker, with keys, limit and
 * interval inherited from yinghuobaseactivity.
 */
package com.britedex.foodkalulicum.chuanshanjia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.R;
import com.britedex.foodkalulicum.yinghuobaseactivity;

import app.ads.AppDownloadTracker;
import app.ads.ExitDialogListener;
import app.ads.FirstStartConfirmListener;
import app.ads.LinkSpan;
import app.ads.StartNavigator;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * 欢迎界面
 */
public class appstartpage extends yinghuobaseactivity {
    public static final int startCountDefault = 0;

    // 按开屏广告当天的次数与间隔决定进入开屏广告页还是直接进入主页
    public final void openNextPage() {
        AppDownloadTracker tracker = AppDownloadTracker.getInstance(this);
        SharedPreferences trackerPrefs = (SharedPreferences) tracker.target;
        // The fixed defaults matter only before anything has been saved. A missing day never
        // equals today, so the first call takes the reset branch.
        String day = trackerPrefs.getString(splashDayKey, "2024-10-26");
        int count = trackerPrefs.getInt(splashCountKey, startCountDefault);
        String time = trackerPrefs.getString(splashTimeKey, "2024-10-26 00:00:00");
        String formattedDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        String formattedTime = yinghuobaseactivity.currentTimestamp();
        // On the same day, go to the logo page if the count is above splashMaxCount or no more
        // than splashIntervalSeconds have passed. For example, a last show at 09:00:00 and now
        // 09:00:08 gives 8, which is not above 10, so the splash ad is skipped.
        if (day.equals(formattedDate)) {
            boolean exceed = yinghuobaseactivity.isIntervalExceeded(splashIntervalSeconds, time, formattedTime);
            if (count > splashMaxCount || !exceed) {
                startActivity(new Intent(this, applogopage.class));
                return;
            }
            // Otherwise this show is recorded: the count rises by one and the time is saved, so
            // the next interval is measured from now. saveInt takes the value before the key.
            count++;
            tracker.saveInt(count, splashCountKey);
            tracker.saveString(splashTimeKey, formattedTime);
        } else {
            // A new day resets the count to 0 and stores today, showing the splash without
            // incrementing; the last-show time is left unchanged.
            tracker.saveInt(0, splashCountKey);
            tracker.saveString(splashDayKey, formattedDate);
        }
        startActivity(new Intent(this, appsplashpage.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate in yinghuobaseactivity already sets the activity_start layout, and this
        // screen keeps it as its content.
        super.onCreate(savedInstanceState);
         //获取SharedPreferences对象
        final SharedPreferences sharedPreferences = getSharedPreferences("NB_FIRST_START", MODE_PRIVATE);
        //取出数据
        boolean isFirstStart = sharedPreferences.getBoolean("FIRST_START", true);
        if (isFirstStart) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            TextView title = new TextView(this);
            title.setText(Html.fromHtml("<font color='#FFBD49F2'>用户协议和隐私政策</font>"));
            title.setPadding(0, 30, 0, 15);
            title.setGravity(Gravity.CENTER);
            // 自定义标题样式
            title.setTextSize(18);
            title.setTextColor(Color.BLACK);

            String content1 = "欢迎您下载使用APP，根据个人信息安全规范的要求，尊重并保护用户的个人隐私安全，请您在使用前仔细阅读";
            String content2 = "《用户协议》";
            String content3 = "与";
            String content31 = "《隐私政策》";
            String content4 = "条款，同意后开启我们的服务。";
            SpannableStringBuilder builder1 = new SpannableStringBuilder(content1);
            SpannableString xy = new SpannableString(content2);
            // Each link span gets an index, 0 for content2 and 1 for content31, and is paired with
            // a color span over the same full range.
            xy.setSpan(new LinkSpan(this,0
           ), 0, xy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            xy.setSpan(new ForegroundColorSpan(Color.parseColor("#008b8b")), 0, xy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder1.append(xy);
            builder1.append(content3);
            SpannableString ys = new SpannableString(content31);
            ys.setSpan(new LinkSpan(this,1), 0, ys.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ys.setSpan(new ForegroundColorSpan(Color.parseColor("#008b8b")), 0, ys.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder1.append(ys);
            builder1.append(content4);

            TextView content = new TextView(this);
            // LinkMovementMethod is what makes the spans respond to taps; without it the links are
            // drawn but do nothing.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            content.setText(builder1);
            content.setHighlightColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            content.setPadding(40, 0, 40, 0);
            content.setTextSize(16);
            content.setLineSpacing(8, 1);
            content.setTextColor(Color.parseColor("#5C5C5C"));

            GradientDrawable gradientDrawable = new GradientDrawable();
            // 设置形状
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(30);
            gradientDrawable.setColor(Color.WHITE);


            // Because the dialog is not cancelable and onKeyDown blocks the back key, it can only
            // be closed by one of its two buttons.
            builder
                    .setCustomTitle(title)
                   .setView(content)
                    .setCancelable(false)
                    .setPositiveButton("同意", new FirstStartConfirmListener(this, sharedPreferences))
                    .setNeutralButton("不同意", new ExitDialogListener(this));

            Dialog alertDialog = builder.create();
            alertDialog.getWindow().setBackgroundDrawable(gradientDrawable);//设置背景颜色，去除多余圆角
            alertDialog.show();
        } else {
            sharedPreferences.edit().putBoolean("FIRST_START", false).apply();
            Handler handler = new Handler();
            // StartNavigator receives the value 3 and this activity, and runs on the main thread
            // 2000 ms later.
            handler.postDelayed(new StartNavigator(3, this), 2000);
        }

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so pressing it does not close this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 拦截返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
