package com.selberen.esl.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 功能描述： 日期格式化与比较
 */
public class DateUtil {

    /**
     * 按pattern格式化日期，如"yyyy-MM-dd HH:mm"
     */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 按自然日比较两个时间的间隔与一天：不足一天（同一天）为-1，正好一天为0，超过一天为1
     */
    public static int compareDay(Date from, Date to) throws ParseException {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        long fromDay = dayFormat.parse(dayFormat.format(from)).getTime();
        long toDay = dayFormat.parse(dayFormat.format(to)).getTime();
        long days = Math.round((toDay - fromDay) / (double) TimeUnit.DAYS.toMillis(1));
        return Long.compare(days, 1);
    }
}
