/*
 * Parses each JSON result chunk from the recognition dialog that VoiceJsBridge.voiceToString
 * opens, and appends the words to the buffer that method returns. The buffer and latch belong to
 * that one call. The latch is counted down on the last result or on an error, so the waiting
 * JavaScript thread resumes in either case.
 */
package com.selberen.esl.bridge;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 语音返回结果
 */

class SpeechResultListener implements RecognizerDialogListener {

    private VoiceJsBridge bridge;

    private StringBuffer buffer;

    private CountDownLatch done;

    SpeechResultListener(VoiceJsBridge bridge, StringBuffer buffer, CountDownLatch done) {
        this.bridge = bridge;
        this.buffer = buffer;
        this.done = done;
    }

    /**
     * Called once per recognition chunk. Every call appends its own text to the shared buffer, and
     * the last one lets voiceToString return it.
     */
    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
        LinkedHashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(recognizerResult.getResultString());
            JSONObject joResult = new JSONObject(tokener);

            // Each element of ws is one word, and the words are joined in order: entries whose
            // first cw candidates have w "hel" and "lo" give "hello".
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            // A malformed result stops parsing at that point, but the words read so far are still
            // appended below.
            e.printStackTrace();
        }

        String text = ret.toString();

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(recognizerResult.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The map is created again on every call, so it holds only this chunk and the loop appends
        // this chunk's text once. A missing sn gives an empty key, and a parse failure leaves it
        // null.
        mIatResults.put(sn, text);

        for (String key : mIatResults.keySet()) {
            buffer.append(mIatResults.get(key));
        }
        if (isLast) {
            done.countDown();
        }
    }

    @Override
    public void onError(SpeechError speechError) {
        // An error also releases the latch, so voiceToString returns whatever text was already
        // appended, which may be empty.
        done.countDown();
    }
}
