package com.selberen.esl.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.selberen.esl.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 年月日时分选择对话框，可选范围为构造时给出的start到end（格式yyyy-MM-dd HH:mm），
 * 确定后以yyyy-MM-dd HH:mm交给DateSelectListener
 */
public class DateTimePicker
{
    public interface DateSelectListener
    {
        void onTimeSelected(String time);
    }

    final DateSelectListener callback;
    final Calendar calendar = Calendar.getInstance();
    final Dialog dialog;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final PickerView yearView, monthView, dayView, hourView, minuteView;

    public DateTimePicker(Context context, DateSelectListener callback, String startDate, String endDate)
    {
        this.callback = callback;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try
        {
            start.setTime(format.parse(startDate));
            end.setTime(format.parse(endDate));
        }
        catch (ParseException e)
        {
            throw new IllegalArgumentException(e);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.view_date_time_picker);
        Window window = dialog.getWindow();
        if (window != null)
        {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        yearView = dialog.findViewById(R.id.picker_year);
        monthView = dialog.findViewById(R.id.picker_month);
        dayView = dialog.findViewById(R.id.picker_day);
        hourView = dialog.findViewById(R.id.picker_hour);
        minuteView = dialog.findViewById(R.id.picker_minute);
        yearView.setOnPickListener(new YearPickListener(this));
        monthView.setOnPickListener(new MonthPickListener(this));
        dayView.setOnPickListener(new DayPickListener(this));
        hourView.setOnPickListener(new HourPickListener(this));
        minuteView.setOnPickListener(new MinutePickListener(this));
        dialog.findViewById(R.id.picker_confirm).setOnClickListener(new ConfirmClickListener(this));
        dialog.findViewById(R.id.picker_cancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
    }

    /**
     * 从当前时间（限制在范围内）开始选择
     */
    public void show()
    {
        calendar.setTimeInMillis(Math.max(start.getTimeInMillis(), Math.min(end.getTimeInMillis(), System.currentTimeMillis())));
        fill(yearView, Calendar.YEAR, start.get(Calendar.YEAR), end.get(Calendar.YEAR), 0);
        refreshYear();
        dialog.show();
    }

    /**
     * 年变了：重排月份，再推迟刷新日
     */
    void refreshYear()
    {
        fill(monthView, Calendar.MONTH, atBound(start, Calendar.YEAR) ? start.get(Calendar.MONTH) : 0,
                atBound(end, Calendar.YEAR) ? end.get(Calendar.MONTH) : 11, 1);
        monthView.post(new MonthRefreshRunnable(this));
    }

    /**
     * 月变了：按当月天数重排日，再推迟刷新小时
     */
    void refreshMonth()
    {
        fill(dayView, Calendar.DAY_OF_MONTH, atBound(start, Calendar.MONTH) ? start.get(Calendar.DAY_OF_MONTH) : 1,
                atBound(end, Calendar.MONTH) ? end.get(Calendar.DAY_OF_MONTH) : calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 0);
        dayView.post(new DayRefreshRunnable(this));
    }

    /**
     * 日变了：重排小时
     */
    void refreshDay()
    {
        fill(hourView, Calendar.HOUR_OF_DAY, atBound(start, Calendar.DAY_OF_MONTH) ? start.get(Calendar.HOUR_OF_DAY) : 0,
                atBound(end, Calendar.DAY_OF_MONTH) ? end.get(Calendar.HOUR_OF_DAY) : 23, 0);
        refreshHour();
    }

    /**
     * 小时变了：重排分钟
     */
    void refreshHour()
    {
        fill(minuteView, Calendar.MINUTE, atBound(start, Calendar.HOUR_OF_DAY) ? start.get(Calendar.MINUTE) : 0,
                atBound(end, Calendar.HOUR_OF_DAY) ? end.get(Calendar.MINUTE) : 59, 0);
    }

    /**
     * calendar从年到field的各字段是否都与bound相同
     */
    private boolean atBound(Calendar bound, int field)
    {
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY};
        for (int f : fields)
        {
            if (calendar.get(f) != bound.get(f))
            {
                return false;
            }
            if (f == field)
            {
                return true;
            }
        }
        return true;
    }

    /**
     * 把calendar的field限制在min..max，并把这些值（显示时加shift，两位数）放进picker
     */
    private void fill(PickerView picker, int field, int min, int max, int shift)
    {
        if (field != Calendar.YEAR)
        {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int value = Math.max(min, Math.min(max, calendar.get(field)));
            if (field == Calendar.MONTH)
            {
                calendar.set(Calendar.DAY_OF_MONTH, 1);
            }
            calendar.set(field, value);
            if (field == Calendar.MONTH)
            {
                calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        }
        List<String> values = new ArrayList<>();
        for (int i = min; i <= max; i++)
        {
            values.add(String.format(Locale.getDefault(), "%02d", i + shift));
        }
        picker.setData(values);
        picker.setSelected(String.format(Locale.getDefault(), "%02d", calendar.get(field) + shift));
    }
}
