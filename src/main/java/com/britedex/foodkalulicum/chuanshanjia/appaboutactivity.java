/*
 * Shows the about screen and closes it when its back button is pressed. The activity itself acts
 * as the click listener, through the OnClickListener that its base class implements.
 */
package com.britedex.foodkalulicum.chuanshanjia;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.britedex.foodkalulicum.R;
import com.britedex.foodkalulicum.yinghuobaseactivity;

public class appaboutactivity extends yinghuobaseactivity {


   @Override
   public final void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_about);

       ImageButton backButton = findViewById(R.id.aboutback);
       backButton.setOnClickListener(this);
   }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.aboutback) {
            // finish returns the user to whichever screen opened this one.
            appaboutactivity.this.finish();
        }
    }
}
