/*
 * Permission-library callback for voice input. When the request finishes, the helper starts voice
 * recognition; a denial shows a one-time toast saying that recording and storage permission are
 * needed.
 */
package com.selberen.esl.activity.home;

import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.util.ToastUtil;


class PermissionCallback implements me.weyye.hipermission.PermissionCallback {

    final VoiceInputHandler helper;

    PermissionCallback(VoiceInputHandler helper) {
        this.helper = helper;
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onFinish() {
        helper.startVoiceRecognition();
    }

    @Override
    public void onDeny(String permissionName, int intentCode) {
        ToastUtil.showToastOnce(((BaseActivity) helper.activity).context, "此功能需要录音及存储权限，请重试");
    }

    @Override
    public void onGuarantee(String permissionName, int intentCode) {
        // Told for each permission; recognition starts once, in onFinish, when both are granted.
    }
}
