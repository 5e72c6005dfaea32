/*
 * Routes the storage permission result from the login flow. onGuarantee and onFinish both ask the
 * activity for the door token, while onDeny and onClose show a toast that the token cannot be
 * fetched.
 */
package com.selberen.esl.activity.sys;

import com.selberen.esl.util.ToastUtil;

import me.weyye.hipermission.PermissionCallback;

class StoragePermissionCallback implements PermissionCallback {
    final LoginResponseListener owner;

    StoragePermissionCallback(LoginResponseListener loginResponseListener) {
        owner = loginResponseListener;
    }

    @Override
    public void onDeny(String permission, int position) {
        ToastUtil.showToast(owner.activity.context, "无存储权限无法获取门禁token");
    }

    @Override
    public void onGuarantee(String permission, int position) {
        owner.activity.getToken();
    }

    @Override
    public void onClose() {
        ToastUtil.showToast(owner.activity.context, "无存储权限无法获取门禁token");
    }

    @Override
    public void onFinish() {
        owner.activity.getToken();
    }
}
