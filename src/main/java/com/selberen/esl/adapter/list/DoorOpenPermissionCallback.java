/*
 * Completes the open button's permission request. onGuarantee and onFinish call openAllDoors for
 * the clicked row once TokenStore.checkToken passes, while onDeny and onClose only show a toast
 * saying that without storage permission no key can be fetched to open the door.
 */
package com.selberen.esl.adapter.list;

import com.selberen.esl.util.ToastUtil;
import com.selberen.esl.util.TokenStore;

import me.weyye.hipermission.PermissionCallback;

class DoorOpenPermissionCallback implements PermissionCallback {
    final DoorButtonClickListener owner;

    DoorOpenPermissionCallback(DoorButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDeny(String permission, int position) {
        ToastUtil.showToastOnce(owner.adapter.context3, "无存储权限无法获取钥匙开门");
    }

    @Override
    public void onGuarantee(String permission, int position) {
        // If the token check fails, nothing happens here: no toast and no retry follow.
        if(TokenStore.checkToken(owner.adapter.context3)) {
            owner.adapter.openAllDoors(owner.position, owner.holder);
        }
    }

    @Override
    public void onClose() {
        ToastUtil.showToastOnce(owner.adapter.context3, "无存储权限无法获取钥匙开门");
    }

    @Override
    public void onFinish() {
        if(TokenStore.checkToken(owner.adapter.context3)) {
            owner.adapter.openAllDoors(owner.position, owner.holder);
        }
    }
}
