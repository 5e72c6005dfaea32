/*
 * Confirms a pick: formats the host picker's calendar time as yyyy-MM-dd HH:mm, passes that string
 * to the host callback, then dismisses the host dialog.
 */
package com.selberen.esl.view;

import android.view.View;

import com.selberen.esl.util.DateUtil;

class ConfirmClickListener implements View.OnClickListener
{
    final DateTimePicker host;

    ConfirmClickListener(DateTimePicker picker)
    {
        host = picker;
    }

    @Override
    public void onClick(View view)
    {
        String time = DateUtil.format(host.calendar.getTime(), "yyyy-MM-dd HH:mm");
        host.callback.onTimeSelected(time);
        host.dialog.dismiss();
    }
}
