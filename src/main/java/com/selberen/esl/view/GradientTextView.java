/*
 * Draws a TextView's text as one line filled with a two-color diagonal linear gradient, centered
 * in the measured area.
 */
package com.selberen.esl.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class GradientTextView extends TextView
{
    private Paint paint;
    private LinearGradient gradient;
    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * Reused each draw to hold the pixel bounds of the current text.
     */
    private Rect textBounds = new Rect();

    public GradientTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Replaces the inherited drawing, since super.onDraw is not called; the gradient is rebuilt
     * each draw from the current measured size, and the shader stays set on the view's own paint
     * afterwards.
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
        paint = this.getPaint();
        // Example: measured 200 by 100 with text bounds 81 by 30 puts the text at x 100 - 40 = 60
        // and baseline y 50 + 12 = 62.
        String text = this.getText().toString();
        //将文本的一些属性存储到textBounds中，后面获取字符串宽高的时会用到
        paint.getTextBounds(text, 0, text.length(), textBounds);
        /**
         *
         * 获取LinearGradient对象
         *x0:线性渐变的起点X坐标
         *y0:线性渐变的起点Y坐标
         *x1:线性渐变的终点X坐标
         *y1:线性渐变的终点Y坐标
         *colors:线性渐变的颜色数组
         *ColorStop:位置数组，取值范围(0~1)，可为null
         *TileMode:模式。3种
         *TileMode.CLAMP：超出渲染面的显示最后的颜色
         *TileMode.MIRROR：在横向和纵向上以镜像模式填充渲染着色器。
         *TileMode.REPEAT：在横向和纵向上重复该梯度。
         */
        gradient = new LinearGradient(0, 0, viewWidth, viewHeight,
                new int[]{0xff6C8EFA, 0xff61C4FF},
                null, Shader.TileMode.REPEAT);
        //设置画笔的变幻效果
        paint.setShader(gradient);
        //进行绘制的时候，使用获取到的宽和高分别横向和纵向减去字符串在横纵向上宽度的一半达到屏幕正中间效果
        canvas.drawText(text, getMeasuredWidth() / 2 - textBounds.width() / 2,
                getMeasuredHeight() / 2 + textBounds.height() * 2 / 5, paint);
    }
}
