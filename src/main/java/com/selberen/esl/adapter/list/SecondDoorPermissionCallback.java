/*
 * Handles the result of the storage permission request made through SecondDoorClickListener,
 * reading the adapter, position and holder from it. On finish or grant it calls openDoorsGroupC
 * only when TokenStore.checkToken accepts the adapter's context. Closing or denying shows a toast,
 * and a failed token check does nothing.
 */
package com.selberen.esl.adapter.list;

import com.selberen.esl.util.ToastUtil;
import com.selberen.esl.util.TokenStore;

import me.weyye.hipermission.PermissionCallback;

class SecondDoorPermissionCallback implements PermissionCallback {
    final SecondDoorClickListener owner;

    SecondDoorPermissionCallback(SecondDoorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClose() {
        ToastUtil.showToast(owner.adapter.context13,"无存储权限无法获取钥匙开门");
    }

    @Override
    public void onFinish() {
        if (TokenStore.checkToken(owner.adapter.context13)) {
            owner.adapter.openDoorsGroupC(owner.position, owner.holder);
        }
    }

    @Override
    public void onDeny(String permission, int position) {
        ToastUtil.showToast(owner.adapter.context13,"无存储权限无法获取钥匙开门");
    }

    @Override
    public void onGuarantee(String permission, int position) {
        if (TokenStore.checkToken(owner.adapter.context13)) {
            owner.adapter.openDoorsGroupC(owner.position, owner.holder);
        }
    }
}
