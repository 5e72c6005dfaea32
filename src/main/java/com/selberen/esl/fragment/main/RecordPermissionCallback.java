/*
 * Receives the outcome of the record-audio and storage permission request made by
 * VoiceInputHandler. A denial shows a toast, and onFinish opens the voice dialog.
 */
package com.selberen.esl.fragment.main;

import com.selberen.esl.util.ToastUtil;

import me.weyye.hipermission.PermissionCallback;

class RecordPermissionCallback implements PermissionCallback {
    final VoiceInputHandler handler;

    RecordPermissionCallback(VoiceInputHandler voiceInputHandler) {
        handler = voiceInputHandler;
    }

    @Override
    public void onDeny(String permission, int position) {
        ToastUtil.showToast(handler.fragment.context,"此功能需要录音及存储权限，请重试");
    }

    @Override
    public void onGuarantee(String permission, int position) {
        // Told for each permission; the dialog shows once, in onFinish, when both are granted.
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onFinish() {
        // showVoiceDialog builds a new recognizer dialog and result buffer on each call.
        handler.showVoiceDialog();
    }
}
