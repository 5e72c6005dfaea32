/*
 * A JS-bridge handler that starts voice input by requesting record-audio and storage permissions.
 * Once they are granted, RecordPermissionCallback calls showVoiceDialog, which opens a recognizer
 * dialog. That dialog's SpeechResultListener later sends the transcript back to the page.
 */
package com.selberen.esl.fragment.main;

import android.Manifest;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.selberen.esl.R;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionItem;

class VoiceInputHandler implements BridgeHandler {
    final NeighborWebViewFragment fragment;

    final void showVoiceDialog() {
        // A new buffer for each dialog keeps text from an earlier session out of the next
        // transcript.
        StringBuffer resultBuffer = new StringBuffer();

        RecognizerDialog mDialog = new RecognizerDialog(fragment.context, new SpeechInitListener(this));
        mDialog.setListener(new SpeechResultListener(this,resultBuffer));
        // asr_ptt set to 0 turns off punctuation in results, and vad_eos is the trailing silence,
        // in milliseconds, that ends recording.
        mDialog.setParameter("asr_ptt", "0");
        mDialog.setParameter("vad_eos", "4000");
        mDialog.show();
        try {
            // The tagged view is looked up after show(), once the dialog's window has been laid
            // out; any failure, including a missing view, is swallowed.
            TextView txt = (TextView) mDialog.getWindow().getDecorView().findViewWithTag("textlink");
            txt.setText("");// 设置语音的返回信息的框
        } catch (Exception e) {
            // The dialog layout may not contain the tagged text view
        }
    }

    VoiceInputHandler(NeighborWebViewFragment neighborWebViewFragment) {
        fragment = neighborWebViewFragment;
    }

    @Override
    public void handler(String data, CallBackFunction callBack) {

        // The data and callBack arguments are not used, and the page gets its reply later through
        // the endRecord handler.
        List<PermissionItem> permissionList = new ArrayList<>();

        permissionList.add(new PermissionItem(Manifest.permission.RECORD_AUDIO,
                "录音", R.drawable.permission_ic_micro_phone));
        permissionList.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "存储", R.drawable.permission));
        HiPermission.create(fragment.context)
                .permissions(permissionList).checkMutiPermission(new RecordPermissionCallback(this));
    }

}
