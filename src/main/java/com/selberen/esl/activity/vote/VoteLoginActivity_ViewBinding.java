/*
 * Binds VoteLoginActivity's two text fields and its login button, attaching a
 * VoteLoginClickListener to the button and keeping the button so unbind can detach that listener.
 */
package com.selberen.esl.activity.vote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class VoteLoginActivity_ViewBinding implements Unbinder {
    private VoteLoginActivity target;
    private View viewLogin;

    @UiThread
    public VoteLoginActivity_ViewBinding(final VoteLoginActivity voteLoginActivity, View view) {
        this.target = voteLoginActivity;

        voteLoginActivity.edtMobile = Utils.findRequiredViewAsType(view, R.id.edt_mobile, "field 'edtMobile'", EditText.class);

        voteLoginActivity.edtCode = Utils.findRequiredViewAsType(view, R.id.edt_code, "field 'edtCode'", EditText.class);

        View source = Utils.findRequiredView(view, R.id.login_button, "method 'onViewClicked'");

        viewLogin = source;
        // The view parameter is reused to hold the button, so from here on it no longer refers to
        // the layout root that was passed in.
        view = source;
        view.setOnClickListener(new VoteLoginClickListener(this, voteLoginActivity));

    }

    @Override
    @CallSuper
    public void unbind() {
        VoteLoginActivity voteLoginActivity = target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (voteLoginActivity != null) {
            target = null;
            voteLoginActivity.edtMobile = null;
            voteLoginActivity.edtCode = null;
            viewLogin.setOnClickListener(null);
            viewLogin = null;

            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
