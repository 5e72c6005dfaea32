/*
 * Confirms a WeChat binding from the login screen. It validates the phone, the code and the
 * activity's agreement box, in that order. It then stores the trimmed phone on the activity and
 * calls weChatBind with the bind data given at construction.
 */
package com.selberen.esl.activity.sys;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selberen.esl.util.PhoneUtil;

import org.json.JSONObject;

class WeChatBindClickListener implements View.OnClickListener{
    final LoginActivity activity;
    final TextView phoneView;
    final TextView codeView;
    final JSONObject bindInfo;


    WeChatBindClickListener(LoginActivity activity,TextView phoneView,TextView codeView,JSONObject bindInfo){
        this.activity=activity;
        this.phoneView=phoneView;
        this.codeView=codeView;
        this.bindInfo=bindInfo;
    }

    @Override
    public void onClick(View v) {
        CharSequence phone = phoneView.getText();
        if(!PhoneUtil.isMobile(phone.toString())){
            activity.showToast("请输入正确的手机号");
            phoneView.requestFocus();
            return;
        }
        CharSequence yzm = codeView.getText();
        if(TextUtils.isEmpty(yzm)){
            activity.showToast("请输入验证码");
            codeView.requestFocus();
            return;
        }
        // Every failed check returns before showLoading, so a rejected tap never leaves an
        // indicator on screen.
        if(!activity.cbAgreement.isChecked()){
            activity.showToast("请阅读《易安居新用户注册协议》");
            return;
        }
        // mPhone keeps the trimmed number on LoginActivity before the bind request goes out.
        activity.mPhone=phone.toString().trim();
        // The loading indicator is shown once the checks pass; the bind's replies hide it.
        activity.showLoading("绑定中...");
        activity.weChatBind(bindInfo,phone.toString().trim(),yzm.toString().trim());

    }
}
