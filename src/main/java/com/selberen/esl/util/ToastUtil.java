/*
 * Shows toasts behind a global on/off switch; showToastOnce drops a repeat of the previous text
 * shown within toastIntervalMillis, tracked in static fields shared by the whole app.
 */
package com.selberen.esl.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static String lastMessage = "";
    public static long lastToastTime;
    // 限制相同 Toast 显示间隔（毫秒）
    public static int toastIntervalMillis  = 2000;
    // 是否显示 Toast
    public static boolean toastEnabled = true;
    public static void showToast(Context context, CharSequence text){
        if (toastEnabled) {
            // 长时间显示消息（Toast意味着和吐司一样，过一会就自动消失，不需要用户动作）
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }
    public static void showToastOnce(Context context, String text) {
        if(toastEnabled){
            long currentTimeMillis = System.currentTimeMillis();
            if (text.equals(lastMessage)) {
                // 与上一个 toast 内容相同，间隔未超过 toastIntervalMillis 时不显示也不更新记录
                if (currentTimeMillis - lastToastTime <= toastIntervalMillis) {
                    return;
                }
                // Example: the same text at 1000 ms and again at 2500 ms is dropped (1500 ≤ 2000);
                // since the time is not updated, a try at 3100 ms shows (2100).
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }else {
                // An empty new text shows nothing but still becomes the recorded message.
                if (!StringUtils.isEmpty(text)) {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            }
            lastToastTime = currentTimeMillis;
            lastMessage = text;
        }
    }
}
