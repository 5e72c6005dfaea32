package com.selberen.esl.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Pattern;

/**
 * 功能描述： 手机号校验、拨号、网络检查
 */
public class PhoneUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为11位大陆手机号
     */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    /**
     * 打开拨号界面并填入号码
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 在后台线程请求url，结果在调用线程（主线程）上交给callback：true表示HTTP 200
     */
    public static void checkConnection(String url, Comparable<Boolean> callback) {
        new Thread(new UrlPingTask(url, new CallbackHandler(callback))).start();
    }

    /**
     * Volley的磁盘缓存目录
     */
    public static String getCacheDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/esl/cache";
    }

    /**
     * 请求一次url并记下HTTP状态码，失败时为-1
     */
    static class PingTask implements Runnable {
        private final String url;
        private volatile int statusCode = -1;

        PingTask(String url) {
            this.url = url;
        }

        int getStatusCode() {
            return statusCode;
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(1000);
                connection.setReadTimeout(1000);
                statusCode = connection.getResponseCode();
            } catch (Exception e) {
                statusCode = -1;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
