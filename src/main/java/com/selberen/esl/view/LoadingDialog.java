package com.selberen.esl.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.selberen.esl.R;

/**
 * 加载中对话框：转圈和一行提示文字
 */
public class LoadingDialog extends Dialog
{
    private final TextView messageView;

    public LoadingDialog(Context context, int themeResId)
    {
        super(context, themeResId);
        setContentView(R.layout.view_loading_dialog);
        messageView = findViewById(R.id.loading_message);
    }

    public void setMessage(CharSequence message)
    {
        messageView.setText(message);
    }
}
