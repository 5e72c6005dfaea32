package com.selberen.esl.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自动轮播的ViewPager：startAutoScroll后每interval毫秒翻到下一页，最后一页之后回到第一页；
 * stopScrollWhenTouch为true时按住期间不翻页
 */
public class AutoScrollViewPager extends ViewPager
{
    private long interval = 3000;
    private boolean stopScrollWhenTouch = true;
    private boolean autoScroll;
    private boolean touching;
    private final Runnable scrollTask = new Runnable()
    {
        @Override
        public void run()
        {
            PagerAdapter adapter = getAdapter();
            if (!touching && adapter != null && adapter.getCount() > 1)
            {
                int next = getCurrentItem() + 1;
                setCurrentItem(next >= adapter.getCount() ? 0 : next, next < adapter.getCount());
            }
            schedule();
        }
    };

    public AutoScrollViewPager(Context context)
    {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setInterval(long interval)
    {
        this.interval = interval;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch)
    {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void startAutoScroll()
    {
        autoScroll = true;
        schedule();
    }

    private void schedule()
    {
        removeCallbacks(scrollTask);
        if (autoScroll)
        {
            postDelayed(scrollTask, interval);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        if (stopScrollWhenTouch)
        {
            int action = ev.getActionMasked();
            touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        schedule();
    }
}
