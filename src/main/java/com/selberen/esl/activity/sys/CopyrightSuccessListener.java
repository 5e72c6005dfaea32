package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.selberen.esl.bean.CopyRightBean;

class CopyrightSuccessListener implements Response.Listener<CopyRightBean> {

    final CopyrightActivity activity;

    CopyrightSuccessListener(CopyrightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(CopyRightBean beans) {
        if (beans.getStatus() == 0) {
            //版权信息加载成功
            activity.textMessage.setText(beans.getResults().getCopyright().getContents());
        } else {
            // On a non-zero status the text view keeps whatever it showed before.
            activity.showToast(beans.getMsg());
        }
    }
}
