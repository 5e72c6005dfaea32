/*
 * Logs a voter in: tapping login_button shows loading and posts the trimmed mobile number and code
 * as the Phone and Password form fields to the VoteLogin endpoint, with VoteLoginCallback
 * receiving the reply.
 */
package com.selberen.esl.activity.vote;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class VoteLoginActivity extends BaseActivity {
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.edt_code)
    EditText edtCode;

    private void login() {
        showLoading();
        String url = server.buildVoteUrl("VoteLogin");
        // Both values are trimmed, so a number typed with surrounding spaces is sent without them;
        // there is no check, so empty fields are posted as empty strings.
        Map<String, String> params = new HashMap<String, String>();
        params.put("Phone", edtMobile.getText().toString().trim());
        params.put("Password", edtCode.getText().toString().trim());
        OkHttpRequestBuilder requestBuilder = OkHttpUtils.post();
        requestBuilder.url(url);
        // The cast relies on OkHttpUtils.post() returning a PostFormBuilder. The URL is set before the params are
        // added.
        PostFormBuilder postBuilder = (PostFormBuilder) requestBuilder;
        postBuilder.params(params);
        postBuilder.build().execute(new VoteLoginCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up edtMobile and edtCode in
        // it.
        setContentView(R.layout.activity_vote_login);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.login_button)
    public void onViewClicked() {
        login();
    }
}
