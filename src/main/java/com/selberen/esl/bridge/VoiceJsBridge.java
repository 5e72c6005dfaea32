package com.selberen.esl.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.iflytek.cloud.ui.RecognizerDialog;

/**
 * 语音 js 回调
 */
public class VoiceJsBridge {

    Context context;

    BridgeWebView webView;

    /**
     * Uses the constructing thread's Looper. JavaScript interface calls arrive on another thread,
     * so WebView work is routed through this handler.
     */
    Handler handler = new RefreshHandler(this);

    /**
     * context must be an Activity, because closeWebView casts it in order to call finish.
     */
    public VoiceJsBridge(Context context, BridgeWebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /**
     * 关闭webview
     */
    @JavascriptInterface
    public void closeWebView() {
        // 关闭webview
        ((Activity) context).finish();
    }

    /**
     * 内页刷新
     */
    @JavascriptInterface
    public void refreshPage() {
        Message msg = Message.obtain();
        // Must match the 103 case in RefreshHandler, or the message is ignored.
        msg.what = 103;
        handler.sendMessage(msg);
    }

    /**
     * 语音转文字
     */
    @JavascriptInterface
    public String voiceToString() {
        final StringBuffer buffer = new StringBuffer();
        // 语音输入框(UI)
        RecognizerDialog mDialog = new RecognizerDialog(context, new SpeechInitListener(VoiceJsBridge.this));
        // 设置回调
        mDialog.setListener(new SpeechResultListener(VoiceJsBridge.this, buffer));

        //设置参数
        mDialog.setParameter("asr_ptt","0");
        mDialog.setParameter("vad_eos", "4000");
        // 开始听写
        mDialog.show();
        // Returns whatever the buffer holds at this moment. Text from later callbacks is appended
        // to the same buffer by SpeechResultListener.
        return buffer.toString();
    }
}
