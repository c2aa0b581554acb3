/*
 * Shows a fixed layout whose close button, the only view wired to onClick, finishes the activity.
 */
package com.britedex.foodkalulicum;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class appxieyipage extends yinghuobaseactivity
{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.selected_file_dialog_layout);

         ImageButton shipinclose = findViewById(R.id.shipinclose);
         shipinclose.setOnClickListener(this);

    }

    @Override
    public void onClick(View v)
    {
        // Any other id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.shipinclose: {
                finish();
            }
            break;
        }
    }
}
