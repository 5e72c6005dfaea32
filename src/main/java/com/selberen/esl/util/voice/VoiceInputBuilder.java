package com.selberen.esl.util.voice;

import android.content.Context;
import android.widget.EditText;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.selberen.esl.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能描述： 语音输入，识别出的文字追加到输入框光标处
 */
public class VoiceInputBuilder {
    private final Context context;
    private final EditText editText;

    public VoiceInputBuilder(Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
    }

    /**
     * 弹出讯飞识别对话框
     */
    public void start() {
        RecognizerDialog dialog = new RecognizerDialog(context, new InitListener() {
            @Override
            public void onInit(int code) {
                LogUtil.log("SpeechRecognizer init() code = " + code);
            }
        });
        dialog.setParameter("asr_ptt", "0");
        dialog.setListener(new RecognizerDialogListener() {
            @Override
            public void onResult(RecognizerResult result, boolean isLast) {
                String text = parse(result.getResultString());
                editText.getText().insert(Math.max(editText.getSelectionStart(), 0), text);
            }

            @Override
            public void onError(SpeechError error) {
                LogUtil.log(error);
            }
        });
        dialog.show();
    }

    /**
     * 取ws数组里每个词的第一个候选cw[0].w拼成一句
     */
    private static String parse(String json) {
        StringBuilder builder = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                builder.append(words.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
