/*
 * Shows a bundled HTML page in a WebView, with a close button that finishes the activity.
 */
package com.britedex.foodkalulicum;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

public class appyinsipage extends yinghuobaseactivity
{
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.privacy_policy_dialog_layout);

        ImageButton closeButton = findViewById(R.id.shipinclose);
        closeButton.setOnClickListener(this);

        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/index.html");
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.shipinclose: {
                finish();
            }
            break;
        }
    }
}
