/*
 * Makes an ExpandableListView that measures to its full content height and takes part in nested
 * scrolling with an enclosing scrolling parent. Each NestedScrollingChild method forwards to one
 * NestedScrollingChildHelper created in the constructor, so that helper holds all nested-scrolling
 * state.
 */
package com.selberen.esl.view;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class CommentExpandableListView extends ExpandableListView implements NestedScrollingChild
{
    private NestedScrollingChildHelper scrollHelper;

    public CommentExpandableListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Must exist before setNestedScrollingEnabled below, which goes through the override to
        // this helper.
        scrollHelper = new NestedScrollingChildHelper(this);
        // On older versions the helper keeps its default disabled state, so its dispatch methods
        // return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            this.setNestedScrollingEnabled(true);
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed)
    {
        return scrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY)
    {
        return scrollHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow)
    {
        return scrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow)
    {
        return scrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent()
    {
        return scrollHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled()
    {
        return scrollHelper.isNestedScrollingEnabled();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The MeasureSpec size field holds fewer bits than an int, so the maximum is shifted right
        // by 2 to fit. With AT_MOST and this bound, the list measures its rows and takes their
        // total height instead of a scrollable window.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled)
    {
        scrollHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes)
    {
        return scrollHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll()
    {
        scrollHelper.stopNestedScroll();
    }
}
