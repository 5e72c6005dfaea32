package com.selberen.esl.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 放在ScrollView里的多行输入框：内容能滚动时由自己滚动，不让外层ScrollView抢走手势
 */
public class ScrollViewEditText extends AppCompatEditText
{
    public ScrollViewEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
        if (canScroll)
        {
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP
                    && event.getActionMasked() != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
