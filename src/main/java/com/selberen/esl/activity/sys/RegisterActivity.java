/*
 * Collects a phone number, SMS code, password and an unchecked display name, then posts a
 * registration request. Every clickable view routes to the single onClick switch. The code button
 * sends an SMS and starts the countdown, and the eye icon toggles password visibility. The
 * agreement link opens AgreementActivity for a result, and the register button validates the
 * fields before calling register. register turns a map into a JSON body through Gson and queues a
 * typed request, whose reply goes to RegisterSuccessListener or RegisterErrorListener.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.bean.sys.LoginBeanResults;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.DigestUtil;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.view.TimeButton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {


    private ImageView ivLogo;

    private ImageView ivBack;
    private Button bRegister;
    private EditText etName;
    private EditText etPhone;
    private EditText etYzm;
    private EditText etPassword;
    private TimeButton tbCode;
    private ImageView ivShowPwd;
    private TextView tvLogin;
    /**
     * Starts false, so the first tap on the eye icon reveals the password.
     */
    private boolean showPwd = false;
    private SharedPreferences sp;
    private Gson gson= new Gson();
    private TextView tvAgreement;
    private CheckBox cbAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();
    }

    private void initView() {
        sp=getSharedPreferences("history",MODE_PRIVATE);
        ivBack=(ImageView)findViewById(R.id.iv_back);
        ivLogo=(ImageView)findViewById(R.id.iv_logo);
        bRegister=(Button)findViewById(R.id.b_register);
        etName=(EditText)findViewById(R.id.et_name);
        etPhone=(EditText)findViewById(R.id.et_phone);
        etYzm=(EditText)findViewById(R.id.et_yzm);
        etPassword=(EditText)findViewById(R.id.et_password);
        tbCode=(TimeButton)findViewById(R.id.tb_code);
        ivShowPwd=(ImageView)findViewById(R.id.iv_showpwd);
        tvLogin=(TextView)findViewById(R.id.tv_login);
        cbAgreement=(CheckBox)findViewById(R.id.cb_agreement);
        tvAgreement=(TextView)findViewById(R.id.tv_agreement);
        ivBack.setOnClickListener(this);
        bRegister.setOnClickListener(this);
        tbCode.setOnClickListener(this);
        ivShowPwd.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        // The countdown is prepared once, when the activity is created; its labels mean "resend
        // after" and "get verification code", and its length is 60000.
        tbCode.initTimer();
        tbCode.setTextAfter("后重发").setTextBefore("获取验证码").setLength(60000L);
        // logo depends on the build type
        int type = "ESL_TYP1".hashCode() == -1385636505 ? 0 : -1;
        switch (type) {
            case 0:
                ivLogo.setBackgroundResource(R.mipmap.bg_txesl);
                break;
            case 1:
                ivLogo.setBackgroundResource(R.mipmap.bg_txesl_spc);
                break;
            default:
                ivLogo.setBackgroundResource(R.mipmap.bg_txesl);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
            // The back arrow and the login link both just close this screen.
            case R.id.tv_login:
                //返回登录界面
                finish();
                break;
            case R.id.tb_code:
                Editable phone = etPhone.getText();
                // The phone is validated as typed but trimmed before sending; an invalid number
                // returns before sendSms, so no countdown starts.
                if(!PhoneUtil.isMobile(phone.toString())){
                    showToast("请输入正确的手机号");
                    etPhone.requestFocus();
                    return;
                }
                sendSms(phone.toString().trim());
                // The countdown starts straight after sendSms is called for a valid number.
                tbCode.startTimer();
                break;
            case R.id.iv_showpwd:
                // The flag, the icon and the input type change together so they stay in step:
                // VISIBLE_PASSWORD shows the characters and PASSWORD masks them.
                if(showPwd){
                    showPwd=false;
                    ivShowPwd.setBackgroundResource(R.mipmap.password_close);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else{
                    showPwd=true;
                    ivShowPwd.setBackgroundResource(R.mipmap.password_open);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.b_register:
                //注册
                Editable phoneE = etPhone.getText();
                // Checks run in a fixed order: phone, password present, password length, code,
                // agreement. The first failure shows a toast, focuses its field where there is
                // one, and stops.
                if(!PhoneUtil.isMobile(phoneE.toString())){
                    showToast("请输入正确的手机号");
                    etPhone.requestFocus();
                    return;
                }
                Editable pasE =etPassword.getText();
                if(TextUtils.isEmpty(pasE)){
                    showToast("请输入密码");
                    etPassword.requestFocus();
                    return;
                }
                // The length is counted on the raw text, so 5 or 9 characters are rejected and 6
                // to 8 pass.
                if(pasE.length()<6||pasE.length()>8){
                    showToast("请输入6-8位数字或字母");
                    etPassword.requestFocus();
                    return;
                }
                Editable yzm = etYzm.getText();
                if(TextUtils.isEmpty(yzm)){
                    showToast("请输入验证码");
                    etYzm.requestFocus();
                    return;
                }
                // The agreement box has no text field to focus, so this failure only shows a
                // toast.
                if(!cbAgreement.isChecked()){
                    showToast("请阅读《易安居新用户注册协议》");
                    return;
                }


                // The password leaves here only as DigestUtil.encrypt of the trimmed text; the
                // name is trimmed but not validated, so it may be empty.
                register(phoneE.toString().trim(),yzm.toString().trim(),DigestUtil.encrypt(pasE.toString().trim()),etName.getText().toString().trim());
                break;
            case R.id.tv_agreement:
                Intent intent=new Intent(this, AgreementActivity.class);
                // Request code 131 is matched in onActivityResult, where result 132 ticks the
                // agreement box.
                startActivityForResult(intent,131);
                overridePendingTransition(R.anim.activity_share_in, 0);
                break;
        }

    }

    /**
     * Sends phone, code, the already digested password and the name under the keys Phone, Code,
     * PassWord and Name. It adds a Header holding the app version code and the OS version. The
     * reply is parsed into LoginBeanResults, and the success listener is also handed the phone.
     */
    private void register(final String phone,String yzm, String pas, String username) {
        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "registerlogin");
            HeaderBean header= new HeaderBean();
            header.setLoginKey("00000000-0000-0000-0000-000000000000");
            header.setVersion(""+ AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String,Object>map=new HashMap<>();
            map.put("Phone",phone);
            map.put("Code",yzm);
            map.put("PassWord",pas);
            map.put("Name",username);
            map.put("Header",header);
            // Gson serializes the map, including the HeaderBean's fields, to JSON text, which is
            // re-parsed into a JSONObject; a JSONException shows a failure toast and nothing is
            // queued.
            JSONObject jb = new JSONObject(gson.toJson(map));
            GsonJsonRequest<LoginBeanResults> stringRequest=
                    new GsonJsonRequest<>(url, LoginBeanResults.class, jb, new RegisterSuccessListener(this,phone), new RegisterErrorListener(this));
            // server, reqQueue and context are not declared here, so they are inherited from
            // BaseActivity.
            reqQueue.addRequest(stringRequest);
        }catch (JSONException e) {
            e.printStackTrace();
            showToast("注册失败");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==131&&
                resultCode==132){
            cbAgreement.setChecked(true);
        }
    }

    @Override
    protected void onPause() {
        // The countdown is stopped before the activity pauses.
        tbCode.clearTimer();
        super.onPause();
    }
}
