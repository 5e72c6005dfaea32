package com.selberen.esl.util;

import android.app.Activity;

/**
 * 功能描述： 一次设置状态栏颜色、图标深浅和是否全屏
 */
public class StatusBarUtil2 {

    /**
     * @param colorId    状态栏颜色资源
     * @param darkText   状态栏文字和图标是否为深色
     * @param fullScreen 布局是否延伸到状态栏下面
     */
    public static void setStatusBarColor(Activity activity, int colorId, boolean darkText, boolean fullScreen) {
        StatusBarUtil.setStatusBarColor(activity, colorId);
        StatusBarUtil.setStatusBarDarkTheme(activity, darkText);
        StatusBarUtil.setFullScreen(activity, fullScreen);
    }
}
