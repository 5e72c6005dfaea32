/*
 * Continues a click from DoorPermissionLayoutClickListener after the storage permission prompt by
 * calling openDoorWithProperty on the owner's adapter, using the owner's position and holder. Both
 * onGuarantee and onFinish do this when TokenStore.checkToken passes. Denying or closing the
 * prompt shows a toast and opens nothing.
 */
package com.selberen.esl.adapter.list;

import com.selberen.esl.util.ToastUtil;
import com.selberen.esl.util.TokenStore;

import me.weyye.hipermission.PermissionCallback;

class DoorPermissionLayoutPermissionCallback implements PermissionCallback {
    /**
     * The owner gives access to the adapter, position and holder of the clicked row.
     */
    final DoorPermissionLayoutClickListener owner;

    DoorPermissionLayoutPermissionCallback(DoorPermissionLayoutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDeny(String permission, int position) {
        ToastUtil.showToastOnce(owner.adapter.context3, "无存储权限无法获取钥匙开门");
    }

    @Override
    public void onGuarantee(String permission, int position) {
        if (TokenStore.checkToken(owner.adapter.context3)) {
            owner.adapter.openDoorWithProperty(owner.position, owner.holder);
        }
    }

    @Override
    public void onClose() {
        ToastUtil.showToastOnce(owner.adapter.context3, "无存储权限无法获取钥匙开门");
    }

    @Override
    public void onFinish() {
        if (TokenStore.checkToken(owner.adapter.context3)) {
            owner.adapter.openDoorWithProperty(owner.position, owner.holder);
        }
    }
}
