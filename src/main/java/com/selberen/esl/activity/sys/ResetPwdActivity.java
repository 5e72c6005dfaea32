/*
 * Resets a password from a phone number, an SMS code and a password typed twice. The code button
 * validates the phone, sends an SMS and starts the countdown. The confirm button checks phone,
 * code, both passwords and their equality, in that order. It then digests the password and calls
 * resetPwd, which queues a JSON request answered by ResetPwdResponseListener or
 * ResetPwdErrorListener. The countdown is set up in onResume and cleared in onPause, so each
 * return to the foreground gets a fresh timer.
 */
package com.selberen.esl.activity.sys;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.bean.sys.LoginBeanResults;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DigestUtil;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.view.TimeButton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPwdActivity extends BaseActivity implements View.OnClickListener {


    private ImageView ivBack;
    private Button bChangePwd;
    /**
     * Unlike the other views this field is package-private, so other classes in this package can
     * reach it.
     */
    EditText etPhone;
    private EditText etYzm;
    private EditText etPassword;
    private EditText etPassword1;
    private TimeButton tbCode;
    private SharedPreferences sp;
    private Gson gson=new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpwd);
        sp=getSharedPreferences("history", MODE_PRIVATE);
        initView();
    }

    private void initView() {
        ivBack=(ImageView)findViewById(R.id.iv_back);
        bChangePwd=(Button)findViewById(R.id.b_changepwd_confim);
        etPhone=(EditText)findViewById(R.id.et_phone);
        etYzm=(EditText)findViewById(R.id.et_yzm);
        etPassword=(EditText)findViewById(R.id.et_password);
        etPassword1=(EditText)findViewById(R.id.et_password_confim);
        tbCode=(TimeButton)findViewById(R.id.tb_code);
        ivBack.setOnClickListener(this);
        bChangePwd.setOnClickListener(this);
        tbCode.setOnClickListener(this);
    }

    /**
     * Takes the digested password; phone and code are re-read from their fields and trimmed here
     * rather than passed in. The body has Phone, Code, PassWord and Header, with no Name.
     */
    private void resetPwd(String pwd){
        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "updatalogin");
            HeaderBean header= new HeaderBean();
            header.setLoginKey("00000000-0000-0000-0000-000000000000");
            header.setVersion(""+AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String,Object>map=new HashMap<>();
            map.put("Phone",etPhone.getText().toString().trim());
            map.put("Code",etYzm.getText().toString().trim());
            map.put("PassWord",pwd);
            map.put("Header",header);
            // A JSONException shows a reset-failure toast and nothing is queued.
            JSONObject jb = new JSONObject(gson.toJson(map));
            GsonJsonRequest<LoginBeanResults> stringRequest=
                    new GsonJsonRequest<>(url, LoginBeanResults.class, jb, new ResetPwdResponseListener(this), new ResetPwdErrorListener(this));
            reqQueue.addRequest(stringRequest);
        }catch (JSONException e) {
            e.printStackTrace();
            showToast("重置失败");
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tb_code:
                Editable phone = etPhone.getText();
                // An invalid number returns before sendSms, so no SMS is sent and no countdown
                // starts; a valid one is sent untrimmed.
                if(!PhoneUtil.isMobile(phone.toString())){
                    showToast("请输入正确的手机号");
                    etPhone.requestFocus();
                    return;
                }
                sendSms(phone.toString());
                tbCode.startTimer();
                break;
            case R.id.b_changepwd_confim:
                //重置密码
                if(!PhoneUtil.isMobile(etPhone.getText().toString())){
                    showToast("请输入正确的手机号");
                    etPhone.requestFocus();
                    return;
                }
                if(TextUtils.isEmpty(etYzm.getText())){
                    showToast("请输入验证码");
                    etYzm.requestFocus();
                    return;
                }
                Editable pas = etPassword.getText();
                if(TextUtils.isEmpty(pas)){
                    showToast("请输入密码");
                    etPassword.requestFocus();
                    return;
                }
                Editable pas1 = etPassword1.getText();
                if(TextUtils.isEmpty(pas1)){
                    showToast("请再次输入密码");
                    etPassword1.requestFocus();
                    return;
                }
                // TextUtils.equals compares the texts character by character before any trim, so
                // "abc123" against "abc124", or "abc " against "abc", is rejected; only emptiness
                // and equality are checked, with no length rule.
                if(!TextUtils.equals(pas,pas1)){
                    showToast("两次密码输入不一致");
                    return;
                }
                // Only the trimmed, digested password is passed on.
                String passWord = DigestUtil.encrypt(pas.toString().trim());

                resetPwd(passWord);
                break;

        }
    }

    @Override
    protected void onPause() {
        tbCode.clearTimer();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Hides any loading indicator still showing, then re-arms the countdown with its labels
        // and length every time the screen resumes, pairing with clearTimer in onPause.
        hideLoading();
        tbCode.initTimer();
        tbCode.setTextAfter("后重发").setTextBefore("获取验证码").setLength(60000L);
        super.onResume();
    }
}
