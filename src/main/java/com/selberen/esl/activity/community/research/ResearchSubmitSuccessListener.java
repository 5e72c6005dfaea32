/*
 * Handles the submit response for ResearchDetailActivity. Status zero toasts success and finishes
 * the activity; any other status toasts a failure and keeps it open. The loading indicator is
 * hidden either way.
 */
package com.selberen.esl.activity.community.research;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ResearchSubmitSuccessListener implements Response.Listener<BaseBean> {
    private final ResearchDetailActivity activity;

    ResearchSubmitSuccessListener(ResearchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean baseBean) {
        if(baseBean.getStatus()==0){
            activity.showToast("提交成功");
            activity.finish();
        }else{
            activity.showToast("提交失败!");
        }
        activity.hideLoading();
    }
}
