package com.selberen.esl.activity.sys;

import com.selberen.esl.util.ToastUtil;

/**
 * Permission callback used before fetching the access-control token.
 */
class PermissionCallback2 implements me.weyye.hipermission.h_2 {
    final LoginSuccessListener holder;

    PermissionCallback2(LoginSuccessListener loginSuccessListener) {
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
    public void a(String permissionName, int permissionIcon) {
        ToastUtil.showToast(holder.activity.context,"无存储权限无法获取门禁token");
    }

    @Override
    public void b(String permissionName, int permissionIcon) {
        holder.activity.getToken();
    }
}
