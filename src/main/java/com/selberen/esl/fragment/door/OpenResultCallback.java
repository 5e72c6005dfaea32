/*
 * Receives progress and results from an OpenSession unlock attempt and reports them through
 * BluetoothDoorFragment. Result codes 2 to 5 each show a matching failure toast and log it, and
 * the intermediate callbacks only log. A success toast is followed by reportOpenDoor when a mobile
 * value is present.
 */
package com.selberen.esl.fragment.door;

import android.text.TextUtils;
import door.unlock.OpenSession;
import com.selberen.esl.util.LogUtil;

class OpenResultCallback extends OpenSession {
    final BluetoothDoorFragment fragment;

    OpenResultCallback(BluetoothDoorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOpenResult(int resultCode, int serverOpenType, String message, String mobile, String sn) {
        LogUtil.log((Object) ("开门失败：" + System.currentTimeMillis() + " sn:" + mobile + " openType" + serverOpenType));
        String er;
        switch (resultCode) {
            case 5: // 未发现设备
                er = "设备未找到!";
                fragment.showToast("设备未找到！");
                break;
            case 4: // 设备连接失败
                er = "设备连接失败!";
                fragment.showToast("设备连接失败！");
                break;
            case 3: // 设备开门异常
                er = "开门异常!";
                fragment.showToast("开门异常！");
                break;
            case 2: // 开门失败
                er = "开门失败!";
                fragment.showToast("开门失败！");
                break;
            // Codes outside 2 to 5 return with no toast, so only the entry log line records them.
            default:
                return;
        }
        LogUtil.log((Object) (er));
    }

    @Override
    public void onOpening(String sn, String mobile, int openType) {
        LogUtil.log((Object) ("找到可用的设备!"));
    }

    @Override
    public void onAuthorizing(String sn, String mobile, int openType) {
        LogUtil.log((Object) ("开始连接!"));
    }

    @Override
    public void onOpenSuccess(String sn, String mobile, int openType) {
        fragment.showToast("开门成功！");
        LogUtil.log((Object) ("开门成功：" + System.currentTimeMillis() + " sn:" + mobile + " openType" + openType));
        // A null or empty mobile skips the report, though the success toast has already been
        // shown.
        if (!TextUtils.isEmpty(mobile)) {
            fragment.reportOpenDoor(mobile);
        }
    }
}
