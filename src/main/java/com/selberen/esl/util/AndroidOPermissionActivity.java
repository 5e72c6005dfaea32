package com.selberen.esl.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * Android 8.0起安装下载的apk需要“安装未知应用”权限：先说明，再去系统设置页授权，回来后把结果交给sListener
 */
public class AndroidOPermissionActivity extends AppCompatActivity {
    private static final int INSTALL_PERMISSION_CODE = 1;
    public static DownloadUpdater.InstallPermissionCallback sListener;
    AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAlertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("安装应用需要打开安装未知来源应用权限，请去设置中开启权限")
                .setCancelable(false)
                .setPositiveButton("去设置", new InstallPermissionPositiveListener(this))
                .setNegativeButton("取消", new InstallPermissionNegativeListener(this))
                .show();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, INSTALL_PERMISSION_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INSTALL_PERMISSION_CODE && sListener != null) {
            if (resultCode == Activity.RESULT_OK || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && getPackageManager().canRequestPackageInstalls())) {
                sListener.onGranted();
            } else {
                sListener.onDenied();
            }
        }
        finish();
    }
}
