/*
 * Shows a scrollable text screen filled by a network request. It extends plain Activity, so
 * onCreate fetches the request queue, server config and database singletons itself before loadData
 * posts a JSON body to the "zcxy" service. Replies go to AgreementResponseListener and failures to
 * AgreementErrorListener. The close text and the back key both end the screen; the back key also
 * plays a slide-out animation.
 */
package com.selberen.esl.activity.sys;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.bean.sys.AgreementResultsBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.RequestManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.HashMap;
import java.util.Map;


import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class AgreementActivity extends Activity {
    TextView tvContents;
    private TextView tvButton;
    private RequestManager reqQueue;
    private ServerConfig server;
    private DbManager manager;
    private Gson gson = new Gson();

    /**
     * Reads reqQueue, server and manager, so it may only run after onCreate has set them, which is
     * why onCreate calls it last.
     */
    private void loadData() {
        try {
            // With no stored session a fixed constant key is passed so the URL can still be built;
            // otherwise the session's own key is used.
            String apiUrl = server.buildServiceUrl(
                    manager.getSession() == null ? "00000000-0000-0000-0000-000000000000" : manager
                            .getSession().getKey(), "zcxy");

            Map<String, String> params = new HashMap<>();
            // The body has a single field, TypeID, whose value is looked up in the local
            // dictionary by the code "ESL_ZCXY".
            params.put("TypeID", manager.getDictionaryGuid("ESL_ZCXY"));
            // The map goes through Gson and back into a JSONObject because GsonJsonRequest takes a
            // JSONObject body; if that parse fails the trace is printed and no request is queued.
            JSONObject jsonObj = new JSONObject(gson.toJson(params));
            LogUtil.log(jsonObj.toString());

            GsonJsonRequest<AgreementResultsBean> request = new GsonJsonRequest<>(apiUrl,
                    AgreementResultsBean.class, jsonObj, new AgreementResponseListener(this),
                    new AgreementErrorListener(this));

            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agreement);
        reqQueue = RequestManager.getInstance(this);
        server = ServerConfig.getInstance();
        manager = DbManager.getInstance();
        tvContents = (TextView) findViewById(R.id.tv_contents);
        tvButton = (TextView) findViewById(R.id.tv_button);
        // Lets long text scroll inside the TextView itself instead of needing a ScrollView.
        tvContents.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvButton.setOnClickListener(new AgreementCloseListener(this));
        loadData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the custom exit animation replaces the default transition;
        // other keys fall through to the normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // Must come right after finish() to apply to this exit; 0 means the screen underneath
            // gets no enter animation.
            overridePendingTransition(0, R.anim.out_to_right);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
