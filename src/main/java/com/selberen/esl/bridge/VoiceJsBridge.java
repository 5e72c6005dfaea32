package com.selberen.esl.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.iflytek.cloud.ui.RecognizerDialog;

import java.util.concurrent.CountDownLatch;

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
        // Counted down by SpeechResultListener at the last result or at an error.
        final CountDownLatch done = new CountDownLatch(1);
        // The dialog runs on the handler's thread, since this JavaScript thread waits for it below.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 语音输入框(UI)
                RecognizerDialog mDialog = new RecognizerDialog(context, new SpeechInitListener(VoiceJsBridge.this));
                // 设置回调
                mDialog.setListener(new SpeechResultListener(VoiceJsBridge.this, buffer, done));

                //设置参数
                mDialog.setParameter("asr_ptt","0");
                mDialog.setParameter("vad_eos", "4000");
                // 开始听写
                mDialog.show();
            }
        });
        // The page gets the text of all results once the last one (or an error) has arrived.
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return buffer.toString();
    }
}
