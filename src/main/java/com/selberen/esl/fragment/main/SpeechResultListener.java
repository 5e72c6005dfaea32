/*
 * Turns speech recognizer dialog results into text and sends the accumulated transcript to the
 * page through the fragment's web view endRecord handler. Each partial result is parsed as JSON
 * and its words are joined. The text is then appended to a buffer that VoiceInputHandler creates
 * for each dialog.
 */
package com.selberen.esl.fragment.main;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class SpeechResultListener implements RecognizerDialogListener {

    final VoiceInputHandler handler;
    final StringBuffer resultBuffer;

    SpeechResultListener(VoiceInputHandler voiceInputHandler, StringBuffer resultBuffer) {
        this.handler = voiceInputHandler;
        this.resultBuffer=resultBuffer;
    }

    @Override
    public void onResult(RecognizerResult results, boolean isLast) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();

        StringBuffer sb = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(results.getResultString());
            JSONObject joResult = new JSONObject(tokener);

            // Each ws entry is one word slot whose cw array holds candidates, and only the first
            // candidate is kept. A parse error stops the loop but keeps the words already
            // appended.
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject item = items.getJSONObject(0);
                sb.append(item.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String res = sb.toString();
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The map is new for each call and holds this single sn entry, so the loop below appends
        // only this result's text to the shared buffer.
        linkedHashMap.put(sn, res);

        Iterator<String> it = linkedHashMap.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            resultBuffer.append(linkedHashMap.get(key));
        }

        // Only the last result triggers the bridge call, so the page receives the whole transcript
        // once.
        if (isLast) {
            handler.fragment.webView.callHandler("endRecord", resultBuffer.toString(),new EmptyBridgeCallback(this));
        }

    }

    @Override
    public void onError(SpeechError speechError) {

    }

}
