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

public class VoteLoginActivity extends BaseActivity {
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.edt_code)
    EditText edtCode;

    /**
     * Sends the trimmed phone and code as "Phone" and "Password". Empty fields are sent as empty
     * strings with no check here.
     */
    private void login() {
        showLoading();
        String url = server.b("VoteLogin");
        Map<String, String> params = new HashMap<String, String>();
        params.put("Phone", edtMobile.getText().toString().trim());
        params.put("Password", edtCode.getText().toString().trim());
        d.j.a.a.a.b_2 requestBuilder = d.j.a.a.d_2.d();
        requestBuilder.a(url);
        // The cast relies on d_2.d() returning a c_2 builder. The URL is set before the params are
        // added.
        d.j.a.a.a.c_2 postBuilder = (d.j.a.a.a.c_2) requestBuilder;
        postBuilder.b(params);
        postBuilder.a().b(new VoteLoginCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_login);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.login_button)
    public void onViewClicked() {
        login();
    }
}
