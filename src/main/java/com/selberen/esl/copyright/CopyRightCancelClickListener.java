package com.selberen.esl.copyright;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;

/**
 * Declining the terms stores "isRead" as false and closes the hosting activity, not just the
 * dialog.
 */
class CopyRightCancelClickListener implements View.OnClickListener {
    final CopyRightDialog owner;

    CopyRightCancelClickListener(CopyRightDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Written before finish() so the choice is saved even though the activity goes away.
        SPUtils.getInstance().put("isRead", false);
        owner.getActivity().finish();
    }
}
