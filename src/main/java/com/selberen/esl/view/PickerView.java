package com.selberen.esl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择列：中间一行为选中项，上下拖动按行切换，松手时把选中项交给OnPickListener
 */
public class PickerView extends View
{
    public interface OnPickListener
    {
        void onPick(String value);
    }

    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    int selected;
    boolean loop;
    boolean canScroll = true;
    private float lastY;
    private float offset;
    private OnPickListener listener;

    public PickerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setData(List<String> data)
    {
        this.data = data;
        selected = Math.min(selected, Math.max(data.size() - 1, 0));
        invalidate();
    }

    public void setSelected(String value)
    {
        int index = data.indexOf(value);
        if (index >= 0)
        {
            selected = index;
            invalidate();
        }
    }

    public void setOnPickListener(OnPickListener listener)
    {
        this.listener = listener;
    }

    void onPicked(String value)
    {
        if (listener != null)
        {
            listener.onPick(value);
        }
    }

    private float rowHeight()
    {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ROWS : paint.getTextSize() * 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                offset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!canScroll || data.isEmpty())
                {
                    return true;
                }
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Each full row dragged moves the selection one item; dragging down shows earlier items.
                // With loop on, moving past either end wraps around to the other end.
                while (offset > rowHeight() / 2 && (loop || selected > 0))
                {
                    selected = (selected - 1 + data.size()) % data.size();
                    offset -= rowHeight();
                }
                while (offset < -rowHeight() / 2 && (loop || selected < data.size() - 1))
                {
                    selected = (selected + 1) % data.size();
                    offset += rowHeight();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (canScroll && !data.isEmpty())
                {
                    onPicked(data.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        float row = rowHeight();
        float centerY = getHeight() / 2f + offset;
        for (int i = 0; i < data.size(); i++)
        {
            int distance = i - selected;
            if (loop && Math.abs(distance) > data.size() / 2)
            {
                distance -= Integer.signum(distance) * data.size();
            }
            float y = centerY + distance * row;
            if (y < -row || y > getHeight() + row)
            {
                continue;
            }
            paint.setColor(i == selected ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            canvas.drawText(data.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
