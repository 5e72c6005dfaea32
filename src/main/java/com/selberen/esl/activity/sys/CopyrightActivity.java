package com.selberen.esl.activity.sys;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.CopyRightBean;
import com.selberen.esl.data.RequestManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CopyrightActivity extends BaseActivity {

    TextView textMessage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_activity);
        textMessage = (TextView) findViewById(R.id.text_message);
        // Lets a long text scroll inside the TextView itself, without a surrounding ScrollView.
        textMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
        ImageView ivClose = (ImageView) findViewById(R.id.iv_back);
        ivClose.setOnClickListener(new CopyrightCloseListener(this));
        getUserMessage();
    }
    private void getUserMessage() {
        ServerConfig server = ServerConfig.getInstance();
        // Uses a fixed key instead of the session key; the TypeID below selects which document is
        // returned.
        String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000","getCopyrightDetail");
        Map<String, Object> map = new HashMap<>();
        map.put("TypeID","32953749-2a40-4309-8e8a-d8f43827b809");
        GsonJsonRequest<CopyRightBean> gsonRequest = new GsonJsonRequest<>(url, CopyRightBean.class,
                new JSONObject(map), new CopyrightSuccessListener(this),new CopyrightErrorListener(this));
        // Queued through the RequestManager singleton instead of the inherited reqQueue.
        RequestManager.getInstance(this).addRequest(gsonRequest);
    }
}
