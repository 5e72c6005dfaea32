package com.selberen.esl.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 对话框里的单列文字滚轮：可设置是否循环、是否可滚动，松手时把选中的文字交给OnStringSelectedListener
 */
public class PickerDialogView extends PickerView
{
    public interface OnStringSelectedListener
    {
        void onStringSelected(String item);
    }

    private OnStringSelectedListener selectListener;

    public PickerDialogView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setIsLoop(boolean loop)
    {
        this.loop = loop;
    }

    public void setCanScroll(boolean canScroll)
    {
        this.canScroll = canScroll;
    }

    public void setSelected(int index)
    {
        selected = index;
        invalidate();
    }

    public void setOnSelectListener(OnStringSelectedListener listener)
    {
        selectListener = listener;
    }

    @Override
    void onPicked(String value)
    {
        if (selectListener != null)
        {
            selectListener.onStringSelected(value);
        }
    }
}
