/*
 * Lets a signed-in user change their password. onClick checks the three fields in a fixed order
 * and stops at the first failure with a toast and focus on that field. Once every check passes, it
 * trims and encrypts the old and new values with DigestUtil, and changePwd posts them as form
 * parameters to the "updateuserinfopassword" service. A loading message is shown before the
 * request is queued, and the result goes to ChangePwdResponseListener or ChangePwdErrorListener.
 */
package com.selberen.esl.activity.sys;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.DigestUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 修改密码界面
 */

public class ChangePwdActivity extends BaseActivity implements OnClickListener {
    private ImageView ivBack;
    private Button bChangePwd;
    private EditText etOldPwd, etPwd, etPwdConfirm;
    private SharedPreferences sp;

    /**
     * Expects values that are already encrypted and a live session, since getSession() is used
     * without a null check.
     */
    private void changePwd(String oldPwd, String newPwd) {
        showLoading("提交中...");
        String apiUrl = server.buildServiceUrl(manager.getSession().getKey(), "updateuserinfopassword");
        Map<String, String> params = new HashMap<>();
        // The server receives the old value as "OldPassWord" and the new one as "PassWord".
        params.put("OldPassWord", oldPwd);
        params.put("PassWord", newPwd);
        GsonRequest<BaseBean> request = new GsonRequest<>(apiUrl, server.nonNullParams(params), BaseBean.class, new ChangePwdResponseListener(this), new ChangePwdErrorListener(this));
        reqQueue.addRequest(request);
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        bChangePwd = (Button) findViewById(R.id.b_change_pwd);
        etOldPwd = (EditText) findViewById(R.id.et_old_pwd);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        etPwdConfirm = (EditText) findViewById(R.id.et_pwd_confirm);

        ivBack.setOnClickListener(this);
        bChangePwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.b_change_pwd) {
            CharSequence oldPwdInput = etOldPwd.getText();
            CharSequence pwdInput = etPwd.getText();
            CharSequence pwdConfirm = etPwdConfirm.getText();
            // The checks run from top to bottom, and only the first failing one is reported; for
            // example, an empty old password is flagged even if the new fields are also wrong.
            if (TextUtils.isEmpty(oldPwdInput)) {
                showToast("请输入原密码");
                etOldPwd.requestFocus();
            } else if (TextUtils.isEmpty(pwdInput)) {
                showToast("请输入密码");
                etPwd.requestFocus();
            } else if (pwdInput.length() < 6 || pwdInput.length() > 8) {
                showToast("请输入6-8位数字或字母");
                etPwd.requestFocus();
            } else if (TextUtils.isEmpty(pwdConfirm)) {
                showToast("请再次输入新密码");
                etPwdConfirm.requestFocus();
            } else if (pwdConfirm.length() < 6 || pwdConfirm.length() > 8) {
                showToast("请输入6-8位数字或字母");
                etPwdConfirm.requestFocus();
            } else if (!TextUtils.equals(pwdInput, pwdConfirm)) {
                showToast("两次新密码输入不一致");
                etPwdConfirm.requestFocus();
            } else {

                // 参数加密
                oldPwdInput = DigestUtil.encrypt(oldPwdInput.toString().trim());     // 原密码
                // Encrypts the confirm field, which holds the same text as pwdInput because of the
                // equality check above.
                pwdInput = DigestUtil.encrypt(pwdConfirm.toString().trim());       // 新密码

                changePwd(oldPwdInput.toString(), pwdInput.toString());
            }
        } else if (viewId == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        sp = getSharedPreferences("history", Context.MODE_PRIVATE);
        initView();
    }
}
