/*
 * A lazily created single instance reads the default display's pixel width and height once, on the
 * first getInstance call, into static fields.
 */
package com.selberen.esl.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenInfo {
    public static int screenWidth;
    public static int screenHeight;
    private static ScreenInfo mInstance = null;
    private Context context;

    private ScreenInfo(Context context) {
        this.context = context.getApplicationContext();

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
    }

    /**
     * Later calls ignore their context and return the first instance, so the sizes stay those
     * measured at first use. Until that call, screenWidth and screenHeight read 0.
     */
    public static ScreenInfo getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ScreenInfo(context);
        }
        return mInstance;
    }

    public int getScreenWidth() {
        return screenWidth;
    }
}
