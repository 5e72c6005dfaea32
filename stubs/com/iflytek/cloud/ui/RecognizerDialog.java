/*
 * Stand-in for the iFlytek speech SDK (not served by Maven Central; no speech service can be had
 * here):
 * the dialog reports to its InitListener that no engine is there, says so when shown (with the
 * "textlink" line the app clears), and reports that as an error to its listener when closed.
 */
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

import java.util.HashMap;
import java.util.Map;

public class RecognizerDialog extends Dialog {
    private static final String UNAVAILABLE = "Speech recognition is not available";

    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText(UNAVAILABLE);
        root.addView(message);
        TextView link = new TextView(context);
        link.setTag("textlink");
        link.setText("iFlytek");
        root.addView(link);
        setContentView(root);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onError(new SpeechError(ErrorCode.ERROR_ENGINE_NOT_SUPPORTED, UNAVAILABLE));
                }
            }
        });
        if (initListener != null) {
            initListener.onInit(ErrorCode.ERROR_ENGINE_NOT_SUPPORTED);
        }
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }
}
