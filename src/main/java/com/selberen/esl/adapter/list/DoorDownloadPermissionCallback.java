/*
 * Finishes the download click once the storage permission prompt is answered. A grant or finish
 * runs openDoorWithFilter for the captured row and holder, but only when TokenStore.checkToken
 * accepts the current context.
 */
package com.selberen.esl.adapter.list;

import com.selberen.esl.util.ToastUtil;
import com.selberen.esl.util.TokenStore;

import me.weyye.hipermission.PermissionCallback;

class DoorDownloadPermissionCallback implements PermissionCallback {
    /**
     * The owning listener supplies the adapter, position and holder, so this callback acts on the
     * row that was clicked.
     */
    final DoorDownloadClickListener owner;

    DoorDownloadPermissionCallback(DoorDownloadClickListener owner) {
        this.owner = owner;
    }

    public void onDeny(String permission, int position) {
        // onDeny and onClose only show the toast; no door is opened.
        ToastUtil.showToastOnce(owner.adapter.context3, "无存储权限无法获取钥匙开门");
    }

    public void onGuarantee(String permission, int position) {
        if(TokenStore.checkToken(owner.adapter.context3)) {
            owner.adapter.openDoorWithFilter(owner.position, owner.holder);
        }
    }

    public void onClose() {
        ToastUtil.showToastOnce(owner.adapter.context3, "无存储权限无法获取钥匙开门");
    }

    public void onFinish() {
        if(TokenStore.checkToken(owner.adapter.context3)) {
            owner.adapter.openDoorWithFilter(owner.position, owner.holder);
        }
    }
}
