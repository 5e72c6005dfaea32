package com.selberen.esl.copyright;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;

/**
 * Accepting the terms stores "isRead" as true. Only the dialog closes, so the hosting activity
 * stays open.
 */
class CopyRightAgreeClickListener implements View.OnClickListener {
    final CopyRightDialog owner;

    CopyRightAgreeClickListener(CopyRightDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SPUtils.getInstance().put("isRead", true);
        owner.dismiss();
    }
}
