/*
 * Reacts to the outcome of a storage permission request: a grant (onFinish or onGuarantee) fetches
 * the token through the held listener's activity, while closing or denying shows a toast that the
 * token can't be fetched without storage access.
 */
package com.selberen.esl.activity.sys;

import com.selberen.esl.util.ToastUtil;

class LoginStoragePermissionCallback implements me.weyye.hipermission.PermissionCallback {
    /**
     * Both the toast context and getToken are reached through holder.activity, so that field must
     * be non-null before any callback runs.
     */
    final LoginSuccessListener holder;

    LoginStoragePermissionCallback(LoginSuccessListener loginSuccessListener) {
        this.holder = loginSuccessListener;
    }

    @Override
    public void onClose() {
        ToastUtil.showToast(holder.activity.context,"无存储权限无法获取门禁token");
    }

    @Override
    public void onFinish() {
        holder.activity.getToken();
    }

    @Override
    public void onDeny(String permissionName, int permissionIcon) {
        ToastUtil.showToast(holder.activity.context,"无存储权限无法获取门禁token");
    }

    @Override
    public void onGuarantee(String permissionName, int permissionIcon) {
        holder.activity.getToken();
    }
}
