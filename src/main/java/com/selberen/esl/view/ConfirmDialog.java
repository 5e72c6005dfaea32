package com.selberen.esl.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selberen.esl.R;

/**
 * 提示确认对话框：标题、内容、取消和确定按钮。确定按钮的处理交给ButtonClickListener（由它决定是否关闭），
 * 或交给OnButtonClickListener（点击后对话框关闭）；都未设置时只关闭
 */
public class ConfirmDialog extends Dialog
{
    public interface ButtonClickListener
    {
        void onClick(ConfirmDialog dialog, View v);
    }

    public interface OnButtonClickListener
    {
        void onCancelClick(View v);

        void onDetermineClick(View v);
    }

    private CharSequence title;
    private CharSequence message;
    private CharSequence confirmText;
    private boolean singleButton;
    private boolean inited;
    private ButtonClickListener confirmListener;
    private OnButtonClickListener buttonClickListener;

    public ConfirmDialog(Context context, int themeResId)
    {
        super(context, themeResId);
    }

    /**
     * 装入布局并应用已设置的文字和按钮，show()前未调用时由show()调用
     */
    public void init()
    {
        inited = true;
        setContentView(R.layout.view_confirm_dialog);
        TextView titleView = findViewById(R.id.confirm_title);
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        titleView.setText(title);
        ((TextView) findViewById(R.id.confirm_message)).setText(message);
        TextView confirmView = findViewById(R.id.confirm_ok);
        if (confirmText != null)
        {
            confirmView.setText(confirmText);
        }
        TextView cancelView = findViewById(R.id.confirm_cancel);
        cancelView.setVisibility(singleButton ? View.GONE : View.VISIBLE);
        cancelView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (buttonClickListener != null)
                {
                    buttonClickListener.onCancelClick(v);
                }
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (confirmListener != null)
                {
                    confirmListener.onClick(ConfirmDialog.this, v);
                    return;
                }
                if (buttonClickListener != null)
                {
                    buttonClickListener.onDetermineClick(v);
                }
                dismiss();
            }
        });
    }

    @Override
    public void show()
    {
        if (!inited)
        {
            init();
        }
        super.show();
    }

    public void setTitleText(CharSequence title)
    {
        this.title = title;
    }

    public void setMessage(CharSequence message)
    {
        this.message = message;
    }

    /**
     * 只显示确定按钮
     */
    public void setSingleButton()
    {
        singleButton = true;
    }

    public void setConfirmListener(ButtonClickListener listener)
    {
        confirmListener = listener;
    }

    public void setConfirmButton(CharSequence text, ButtonClickListener listener)
    {
        confirmText = text;
        confirmListener = listener;
    }

    public void setButtonClickListener(OnButtonClickListener listener)
    {
        buttonClickListener = listener;
    }
}
