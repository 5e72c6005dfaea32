package com.selberen.esl.copyright;

import com.android.volley.Response;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.CopyRightBean;

class CopyRightResponseListener implements Response.Listener<CopyRightBean> {
    final CopyRightDialog owner;

    CopyRightResponseListener(CopyRightDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(CopyRightBean copyRightBean) {
        if (copyRightBean.getStatus() == 0) {

            // If reading the nested results throws an exception of any kind, the reply is treated
            // like a failed load and the notice is declined.
            try {
                owner.cancelButton.setEnabled(true);
                owner.agreeButton.setEnabled(true);
                owner.contentView.setText(copyRightBean.getResults().getCopyright().getContents());
            } catch (Exception e) {
                owner.declineAndDismiss();
            }
        } else {
            owner.declineAndDismiss();
            ((BaseActivity) owner.getContext()).showToast(copyRightBean.getMsg());
        }
    }
}
