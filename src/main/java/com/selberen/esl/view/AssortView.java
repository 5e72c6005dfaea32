/*
 * Draws a vertical strip of index labels and turns touches on it into label selections.
 * dispatchTouchEvent maps the touch y to a label index and stores it in selected. It reports the
 * label to the OnAssortListener and invalidates, and onDraw then paints that label larger and
 * bold. The labels start empty and are supplied through setAssort.
 */
package com.selberen.esl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.selberen.esl.R;

/**
 * 右侧字母索引表
 */
public class AssortView extends AppCompatButton
{
    private OnAssortListener listener;
    /**
     * 实际的字母内容
     */
    private String[] assortItems = new String[]
            {

            };
    private Paint paint = new Paint();
    /**
     * Index into assortItems of the highlighted label, or -1 when no touch is active; onDraw
     * compares each index against it.
     */
    private int selected = -1; // 选中
    private Context context;

    public AssortView(Context context, AttributeSet attr)
    {
        super(context, attr);
        init();
    }

    public AssortView(Context context, AttributeSet attr, int i)
    {
        super(context, attr, i);
        init();
    }

    private void init()
    {
        this.context = getContext();
    }

    /**
     * Handles every touch itself and always returns true, so the whole gesture is consumed here. A
     * release is reported on ACTION_UP inside the strip or when the finger leaves while a label is
     * selected.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        float y = event.getY();
        // Example: height 260, 26 labels, y 130 gives 130/260*26 = 13. The int cast truncates
        // toward zero, so a y just above the top, such as -5, still yields 0.
        final int idx = (int) (y / getHeight() * assortItems.length);
        if (idx >= 0 && idx < assortItems.length)
        {
            // Other actions, such as ACTION_CANCEL, leave selected and the background unchanged.
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    selected = idx;
                    if (listener != null)
                    {
                        listener.onSelect(assortItems[selected]);
                    }
                    setBackgroundColor(ContextCompat.getColor(context, R.color.semi_transparruncy));
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (selected != idx)
                    {
                        selected = idx;
                        if (listener != null)
                        {
                            listener.onSelect(assortItems[selected]);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (listener != null)
                    {
                        listener.onRelease();
                    }
                    selected = -1; // 恢复
                    setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    break;
            }
        }
        else
        {
            // Leaving the strip ends the selection; the check keeps onRelease from firing again
            // for later events outside.
            if (selected != -1)
            {
                selected = -1;
                if (listener != null)
                {
                    listener.onRelease();
                }
            }
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (assortItems.length == 0)
        {
            return;
        }
        int height = getHeight(); // 获取对应高度
        int width = getWidth(); // 获取对应宽度
        // Integer division: 500 px over 26 labels gives 19 px each, leaving 6 px unused at the
        // bottom.
        int singleHeight = height / assortItems.length; // 获取每一个字母的高度
        for (int i = 0; i < assortItems.length; i++)
        {
            // Paint is set up again for each label because reset at the loop's end clears the
            // selected label's bold and size.
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setColor(ContextCompat.getColor(context, R.color.color_point_border));
            paint.setTextSize(getResources().getDimension(R.dimen.font_size_20));
            // 选中的状态
            if (i == selected)
            {
                paint.setColor(ContextCompat.getColor(context, R.color.color_text_title));
                paint.setFakeBoldText(true);
                paint.setTextSize(getResources().getDimension(R.dimen.font_size_35));
            }
            // x坐标等于中间-字符串宽度的一半.
            float xPos = width / 2 - paint.measureText(assortItems[i]) / 2;
            float yPos = singleHeight * i + singleHeight / 2 + paint.measureText(assortItems[i]) / 2;
            canvas.drawText(assortItems[i], xPos, yPos, paint);
            paint.reset(); // 重置画笔
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return super.onTouchEvent(event);
    }

    /**
     * 重新设置字母内容
     *
     * @param assorts
     */
    public void setAssort(String[] assorts)
    {
        // Keeps the caller's array itself, not a copy; null throws on the next draw or touch, and
        // no redraw is requested here.
        this.assortItems = assorts;
    }

    public interface OnAssortListener
    {
        /**
         * 触摸了某一个字母
         *
         * @param text
         */
        void onSelect(String text);

        void onRelease();
    }

    public void setOnTouchAssortListener(OnAssortListener listener)
    {
        this.listener = listener;
    }
}
