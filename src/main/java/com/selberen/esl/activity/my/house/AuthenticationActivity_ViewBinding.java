/*
 * ButterKnife binding for the authentication screen. The constructor finds the phone and code
 * fields and the code button in the root view and attaches debouncing listeners that forward to
 * onViewClicked; unbind reverses this. A missing or mistyped view makes the lookup throw, with the
 * quoted description in the message.
 */
package com.selberen.esl.activity.my.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.TimeButton;

public class AuthenticationActivity_ViewBinding implements Unbinder {
    private AuthenticationActivity target;
    private View tbCodeView;
    private View backView;
    private View submitView;

    @UiThread
    public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View view) {
        this.target = target;
        target.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(view, R.id.et_code, "field 'etCode'", EditText.class);
        // The code button is both a field and a click target, so it is found once as a plain View,
        // cast to TimeButton and kept for unbind.
        View tbCodeButton = Utils.findRequiredView(view, R.id.tbCode, "field 'tbCode' and method 'onViewClicked'");
        target.tbCode = Utils.castView(tbCodeButton, R.id.tbCode, "field 'tbCode'", TimeButton.class);
        tbCodeView = tbCodeButton;
        tbCodeView.setOnClickListener(new AuthCodeClickListener(this, target));
        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new AuthBackClickListener(this, target));
        submitView = Utils.findRequiredView(view, R.id.btn_submit, "method 'onViewClicked'");
        submitView.setOnClickListener(new AuthSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthenticationActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etCode = null;
        target.tbCode = null;

        // Removing the listeners stops the views from referring to the activity after unbind.
        tbCodeView.setOnClickListener(null);
        tbCodeView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
