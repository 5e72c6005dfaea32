/*
 * Converts millisecond counts to whole days, hours, minutes and seconds, and splits a duration
 * into a map of zero-padded fields.
 */
package com.selberen.esl.util;

import java.util.HashMap;
import java.util.Map;

public class TimeUtils {

    public static int millisToDays(long millis) {
        // The divisor, 86,400,000, fits in an int. The division happens in long, the quotient is
        // truncated, and the result is cast to int.
        return (int) (millis / (24 * 60 * 60 * 1000));
    }

    public static int millisToHours(long millis) {
        return (int) (millis / (60 * 60 * 1000));
    }

    public static int millisToMinutes(long millis) {
        return (int) (millis / (60 * 1000));
    }

    public static int millisToSeconds(long millis) {
        return (int) (millis / 1000);
    }

    /**
     * 将时长拆分为天、小时、分钟、秒，小于10的前面加0
     *
     * @param durationMillis 时间
     */
    public static Map<String, String> formatDuration(long durationMillis) {
        String dateTime;
        Map<String, String> map;

        // Each unit is taken from what the larger units leave. For example, 90,061,000 ms is 1
        // day; the remaining 3,661,000 ms give 1 hour, 61,000 give 1 minute and 1,000 give 1
        // second, and each is stored as "01".
        int day = millisToDays(durationMillis);
        // The L suffix keeps the product in long. In int arithmetic, 25 days would be
        // 2,160,000,000 ms and overflow the 2,147,483,647 limit.
        int hour = millisToHours(durationMillis - day * 24L * 60 * 60 * 1000);
        int minutes = millisToMinutes(durationMillis - day * 24L * 60 * 60 * 1000 - hour * 60L
                * 60 * 1000);
        int seconds = millisToSeconds(durationMillis - day * 24L * 60 * 60 * 1000 - hour * 60L
                * 60 * 1000 - minutes * 60L * 1000);

        String strDay = String.valueOf(day);
        String strHour = String.valueOf(hour);
        String strMinutes = String.valueOf(minutes);
        String strSeconds = String.valueOf(seconds);


        // Padding applies only below 10, so 10 or more days stay as plain digits such as "12".
        if (day < 10) {
            strDay = "0" + String.valueOf(day);
        }
        if (hour < 10) {
            strHour = "0" + String.valueOf(hour);
        }
        if (minutes < 10) {
            strMinutes = "0" + String.valueOf(minutes);
        }
        if (seconds < 10) {
            strSeconds = "0" + String.valueOf(seconds);
        }

        if (day == 0) {
            dateTime = "00" + "天" + strHour + ":" + strMinutes + ":" + strSeconds;

        } else {
            dateTime = day + "天" + strHour + ":" + strMinutes + ":" + strSeconds;
        }

        // The map keys are day, hour, minute and second.
        map = new HashMap<>();

        map.put("day", strDay);
        map.put("hour", strHour);
        map.put("minute", strMinutes);
        map.put("second", strSeconds);

        return map;
    }
}
