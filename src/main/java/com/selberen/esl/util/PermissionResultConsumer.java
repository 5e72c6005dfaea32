/*
 * Maps each RxPermissions result to the callback: true only when granted, and false for both kinds
 * of denial. It logs which case occurred under tag TAG.
 */
package com.selberen.esl.util;

import android.util.Log;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

final class PermissionResultConsumer implements Consumer<Permission> {

    final CameraPermissionHelper.PermissionCallback callback;

    PermissionResultConsumer(CameraPermissionHelper.PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Permission permission) {

        // shouldShowRequestPermissionRationale separates a plain denial, which may be asked again,
        // from one with "never ask again". The callback receives false for both and cannot tell
        // them apart.
        if (permission.granted) {
            // 用户已经同意该权限
            Log.e("TAG", permission.name + "用户已经同意该权限");
            callback.onResult(true);
        } else if (permission.shouldShowRequestPermissionRationale) {
            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时。还会提示请求权限的对话框
            Log.e("TAG", permission.name + "用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时。还会提示请求权限的对话框");
            callback.onResult(false);
        } else {
            // 用户拒绝了该权限，并且选中『不再询问』
            Log.e("TAG", permission.name + "用户拒绝了该权限，而且选中『不再询问』");
            callback.onResult(false);
        }
    }
}
