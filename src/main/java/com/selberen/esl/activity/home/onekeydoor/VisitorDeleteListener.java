/*
 * Handles the reply to VisitorActivity.deleteData. After the loading indicator is hidden, status 0
 * reloads the list from page 1 through rLoad; any other status shows a failure toast and leaves
 * the list as it was.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.selberen.esl.bean.onekeydoor.VisitorDeleteResultsBean;

class VisitorDeleteListener implements Response.Listener<VisitorDeleteResultsBean> {

    final VisitorActivity activity;

    VisitorDeleteListener(VisitorActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(VisitorDeleteResultsBean response) {
        activity.hideLoading();
        if(response.getStatus() == 0){
            activity.rLoad();
        }else{
            activity.showToast("删除失败");
        }
    }
}
