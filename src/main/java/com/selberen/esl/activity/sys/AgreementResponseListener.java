package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.AgreementResultsBean;

class AgreementResponseListener implements Response.Listener<AgreementResultsBean> {
    final AgreementActivity activity;

    AgreementResponseListener(AgreementActivity agreementActivity) {
        activity = agreementActivity;
    }

    @Override
    public void onResponse(AgreementResultsBean searchParkResultsBean) {
        // Only status 0 updates the view; any other status leaves the text unchanged and tells the
        // user nothing.
        if (searchParkResultsBean.getStatus() == 0){
            activity.tvContents.setText(searchParkResultsBean.getResults().getCopyright().getContents());
        }
    }
}
