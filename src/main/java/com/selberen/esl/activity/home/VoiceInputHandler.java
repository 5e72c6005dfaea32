/*
 * Handles a voice-input request coming over the JavaScript bridge for BridgeWebViewActivity.
 * handler asks HiPermission for record-audio and storage access, and PermissionCallback receives
 * the outcome. startVoiceRecognition opens a speech recognizer dialog and hands its results to
 * SpeechDialogListener, along with a StringBuffer that both share.
 */
package com.selberen.esl.activity.home;

import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionItem;

class VoiceInputHandler implements BridgeHandler {
    final BridgeWebViewActivity activity;

    VoiceInputHandler(BridgeWebViewActivity bridgeWebViewActivity) {
        this.activity = bridgeWebViewActivity;
    }

    /**
     * A new StringBuffer is made on each call, so text from one dialog session does not carry into
     * the next.
     */
    final void startVoiceRecognition() {
        StringBuffer stringBuffer = new StringBuffer();
        RecognizerDialog recognizerDialog = new RecognizerDialog(((BaseActivity) this.activity).context, new SpeechInitListener(this));
        recognizerDialog.setListener(new SpeechDialogListener(this, stringBuffer));
        recognizerDialog.setParameter("asr_ptt", "0");
        recognizerDialog.setParameter("vad_eos", "4000");
        recognizerDialog.show();
        // Any failure to find or clear the tagged view is swallowed, so the dialog stays open
        // either way.
        try {
            // clear the link text shown inside the recognizer dialog
            ((TextView) recognizerDialog.getWindow().getDecorView().findViewWithTag("textlink")).setText("");
        } catch (Exception unused) {
        }
    }

    @Override // com.github.lzyzsd.jsbridge.BridgeHandler
    public void handler(String data, CallBackFunction function) {
        // Both permissions are checked together. The data and function arguments are not
        // read.
        List<PermissionItem> arrayList = new ArrayList<>();
        arrayList.add(new PermissionItem("android.permission.RECORD_AUDIO", "录音", R.drawable.permission_ic_micro_phone));
        arrayList.add(new PermissionItem("android.permission.WRITE_EXTERNAL_STORAGE", "存储", R.drawable.permission_ic_storage));
        // The activity is cast to BaseActivity to reach its context field.
        HiPermission hiPermission = HiPermission.create(((BaseActivity) this.activity).context);
        hiPermission.permissions(arrayList);
        hiPermission.checkMutiPermission(new PermissionCallback(this));
    }
}
