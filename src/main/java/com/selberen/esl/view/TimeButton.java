package com.selberen.esl.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 获取短信验证码的倒计时按钮：startTimer后不可点，每秒显示“剩余秒数+textAfter”，结束后恢复textBefore
 */
public class TimeButton extends AppCompatButton
{
    private long length = 60000L;
    private String textBefore = "";
    private String textAfter = "";
    private CountDownTimer timer;

    public TimeButton(Context context)
    {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * 回到未倒计时的状态：停止计时、可点击
     */
    public void initTimer()
    {
        clearTimer();
        setEnabled(true);
        if (textBefore.length() > 0)
        {
            setText(textBefore);
        }
    }

    public TimeButton setTextBefore(String text)
    {
        textBefore = text;
        if (timer == null)
        {
            setText(text);
        }
        return this;
    }

    public TimeButton setTextAfter(String text)
    {
        textAfter = text;
        return this;
    }

    /**
     * 倒计时总时长，毫秒
     */
    public TimeButton setLength(long millis)
    {
        length = millis;
        return this;
    }

    public void startTimer()
    {
        clearTimer();
        setEnabled(false);
        setText(length / 1000 + textAfter);
        timer = new CountDownTimer(length, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                setText((millisUntilFinished + 999) / 1000 + textAfter);
            }

            @Override
            public void onFinish()
            {
                timer = null;
                initTimer();
            }
        };
        timer.start();
    }

    /**
     * 停止倒计时（页面销毁或暂停时调用）
     */
    public void clearTimer()
    {
        if (timer != null)
        {
            timer.cancel();
            timer = null;
        }
    }
}
