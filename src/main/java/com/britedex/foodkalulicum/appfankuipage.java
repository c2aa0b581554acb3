/*
 * Feedback screen with a text field, a back button and a submit button, all handled in onClick.
 * Submitting clears the field and shows a fixed message through AppUtils.showToast; the entered
 * text is not used anywhere in this code.
 */
package com.britedex.foodkalulicum;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import utils.AppUtils;

public class appfankuipage extends yinghuobaseactivity
{
    /**
     * Its content is discarded on each submit.
     */
    public EditText feedbackInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.feedback_dialog_layout);

        // 编辑框
        feedbackInput = findViewById(R.id.editText);

        // 返回按钮
        ImageButton btnFankuiBack = findViewById(R.id.fankuiappbackbutton);
        btnFankuiBack.setOnClickListener(this);

        // 提交按钮
        Button btnFankuibutton = findViewById(R.id.fankuibutton);
        btnFankuibutton.setOnClickListener(this);

        // Hands the layout's root view, the first child of the content frame, to setupUI once the
        // views are bound.
        setupUI(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.fankuiappbackbutton) {
            // 返回
            finish();
        }
        else if (id == R.id.fankuibutton) {
            // 提交反馈
            // 清空输入框
            feedbackInput.setText("");

            // 显示一个提示，告诉用户反馈已提交
            AppUtils.showToast(this, "您的反馈已经提交，感谢您的建议，我们会认真对待！", 3);
        }
    }
}
