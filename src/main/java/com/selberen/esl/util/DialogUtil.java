package com.selberen.esl.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * 功能描述： 常用对话框
 */
public class DialogUtil {

    /**
     * 确认对话框：点“确定”交给listener，点“取消”只关闭
     */
    public static void showConfirmDialog(Context context, String title, String message,
                                         DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 询问是否拨打mobile，确定后打开拨号界面
     */
    public static void showCallDialog(final Context context, final String mobile) {
        showConfirmDialog(context, "提示", "是否拨打 " + mobile + "？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PhoneUtil.call(context, mobile);
            }
        });
    }
}
