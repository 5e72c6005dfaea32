/*
 * Click handler for LoginActivity's code button: checks the phone, asks the activity to send the
 * SMS, then starts the countdown on the given button.
 */
package com.selberen.esl.activity.sys;

import android.view.View;
import android.widget.TextView;

import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.view.TimeButton;

class SendCodeClickListener implements View.OnClickListener{
    final LoginActivity activity;
    final TextView phoneView;
    final TimeButton codeButton;


    SendCodeClickListener(LoginActivity activity,TextView phoneView,TimeButton codeButton){
        this.activity=activity;
        this.phoneView=phoneView;
        this.codeButton=codeButton;
    }

    @Override
    public void onClick(View v) {

        CharSequence phone = phoneView.getText();
        // An invalid number shows a toast, focuses the phone field and returns before any SMS or
        // countdown; a valid one is sent untrimmed.
        if(!PhoneUtil.isMobile(phone.toString())){
            activity.showToast("请输入正确的手机号");
            phoneView.requestFocus();
            return;
        }
        activity.sendSms(phone.toString());
        codeButton.startTimer();
    }
}
