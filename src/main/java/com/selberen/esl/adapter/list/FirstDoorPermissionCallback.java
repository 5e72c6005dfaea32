/*
 * Handles the result of the storage permission request that FirstDoorClickListener starts, taking
 * the adapter, position and holder from that listener. When the request finishes or the permission
 * is granted, openDoorsGroupA runs only if TokenStore.checkToken accepts the adapter's context.
 * Closing the request or denying the permission shows a toast instead.
 */
package com.selberen.esl.adapter.list;

import com.selberen.esl.util.ToastUtil;
import com.selberen.esl.util.TokenStore;

import me.weyye.hipermission.PermissionCallback;

class FirstDoorPermissionCallback implements PermissionCallback {
    final FirstDoorClickListener owner;

    FirstDoorPermissionCallback(FirstDoorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClose() {
        ToastUtil.showToast(owner.adapter.context13,"无存储权限无法获取钥匙开门");
    }

    @Override
    public void onFinish() {
        if (TokenStore.checkToken(owner.adapter.context13)) {
            owner.adapter.openDoorsGroupA(owner.position, owner.holder);
        }
    }

    @Override
    public void onDeny(String permission, int position) {
        ToastUtil.showToast(owner.adapter.context13,"无存储权限无法获取钥匙开门");
    }

    @Override
    public void onGuarantee(String permission, int position) {
        if (TokenStore.checkToken(owner.adapter.context13)) {
            owner.adapter.openDoorsGroupA(owner.position, owner.holder);
        }
    }
}
