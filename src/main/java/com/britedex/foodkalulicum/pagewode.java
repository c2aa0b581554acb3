/*
 * Personal page. Four rows open appaboutactivity, appyinsipage, appxieyipage and appfankuipage,
 * and the bottom bar opens the exercise, food and main screens. onCreate assigns the inherited
 * bannerContainer and binds every click target to onClick. It then records a timestamp through
 * AppDownloadTracker and finally calls the inherited showFullScreenAd.
 */
package com.britedex.foodkalulicum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.britedex.foodkalulicum.chuanshanjia.appaboutactivity;

import app.ads.AppDownloadTracker;

public class pagewode extends yinghuobaseactivity

{
    @Override
    public void onClick(View v)
    {
        // Each matching branch starts its target activity without finishing this page. An id that
        // is not in the chain does nothing.
        int id=v.getId();
        if(id==R.id.yonghu)
        {
            Intent intent=new Intent(this, appaboutactivity.class);

            startActivity(intent);
        }
        else if(id==R.id.yinsi)
        {
            Intent intent=new Intent(this, appyinsipage.class);

            startActivity(intent);
        }
        else if(id==R.id.xieyi)
        {
            Intent intent=new Intent(this, appxieyipage.class);

            startActivity(intent);
        }
        else if(id==R.id.fankui)
        {
            Intent intent=new Intent(this, appfankuipage.class);

            startActivity(intent);
        }
        else if(id==R.id.yundong) {

            Intent intent=new Intent(this,pageyundongcha.class);

            startActivity(intent);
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
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_wode);


        // The inherited bannerContainer field now holds this layout's ad_container view. It is
        // assigned before anything else in onCreate, so it is already set by the time
        // showFullScreenAd runs at the end.
        bannerContainer = findViewById(R.id.ad_container);


        // 绑定点击事件
        LinearLayout yonghu = findViewById(R.id.yonghu);
        yonghu.setOnClickListener(this);
        LinearLayout yinsi = findViewById(R.id.yinsi);
        yinsi.setOnClickListener(this);
        LinearLayout xieyi = findViewById(R.id.xieyi);
        xieyi.setOnClickListener(this);
        LinearLayout fankui = findViewById(R.id.fankui);
        fankui.setOnClickListener(this);

        ImageButton mainButton = findViewById(R.id.main);
        mainButton.setOnClickListener(this);
        ImageButton yundongButton = findViewById(R.id.yundong);
        yundongButton.setOnClickListener(this);

        ImageButton foodButton = findViewById(R.id.food);
        foodButton.setOnClickListener(this);

        ImageButton personalButton = findViewById(R.id.wode);
        personalButton.setOnClickListener(this);

        // A timestamp is saved under the inherited key timestampKey every time this page is created.
        AppDownloadTracker.getInstance(this).saveString(timestampKey, yinghuobaseactivity.currentTimestamp());

        // This runs last, after every listener is bound and the timestamp has been saved.
        showFullScreenAd();
    }

}
