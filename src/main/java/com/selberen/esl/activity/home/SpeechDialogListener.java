/*
 * Turns recognizer dialog results into text for the page. Each result is flattened by joining the
 * first candidate "w" of every "ws" entry, and that text is appended to the buffer supplied by the
 * caller. When b is true, the whole buffer goes to the page's endRecord handler. Text is only
 * appended to the buffer here, so it keeps growing across calls.
 */
package com.selberen.esl.activity.home;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class SpeechDialogListener implements RecognizerDialogListener {

    final VoiceInputHandler helper;
    final StringBuffer buffer;

    SpeechDialogListener(VoiceInputHandler helper, StringBuffer buffer) {
        this.helper = helper;
        this.buffer = buffer;
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean b) {
        String text;
        // 解析语音
        // 整合识别结果
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        StringBuffer sb = new StringBuffer();
        try {
            // A parse failure stops the loop but keeps the words already appended, so a partly
            // malformed result gives partial text.
            JSONTokener tokener = new JSONTokener(recognizerResult.getResultString());
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // Example: ws [{cw:[{w:"he"}]},{cw:[{w:"llo"}]}] yields "hello".
                JSONObject obj = items.getJSONObject(0);
                sb.append(obj.getString("w"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        text = sb.toString();

        String sn = null;
        try {
            // optString returns "" when sn is absent. If the JSON fails to parse, sn stays null,
            // which LinkedHashMap accepts as a key.
            sn = new JSONObject(recognizerResult.getResultString()).optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        map.put(sn, text);

        // The map is created anew on each call, so it holds one entry and this loop appends only
        // the current result's text.
        for (String key : map.keySet()) {
            buffer.append(map.get(key));
        }

        if (b) {
            helper.activity.mWebView.callHandler("endRecord", buffer.toString(), new SpeechResultCallback(this));
        }
    }

    @Override
    public void onError(SpeechError speechError) {
    }

}
