package com.selberen.esl.copyright;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.activity.base.BaseActivity;

/**
 * Network or parse failure: the terms count as declined, and the parsed error is shown as a toast
 * through the host BaseActivity.
 */
class CopyRightErrorListener implements Response.ErrorListener {
    final CopyRightDialog owner;

    CopyRightErrorListener(CopyRightDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // 拒绝同意条款
        owner.declineAndDismiss();
        ((BaseActivity) owner.getContext()).showToast(((BaseActivity) owner.getContext()).parseError(volleyError));
    }
}
