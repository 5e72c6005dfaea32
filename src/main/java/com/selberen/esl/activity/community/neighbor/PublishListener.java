/*
 * Handles the server's reply to a post submission from NeighborAddActivity.
 */
package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class PublishListener implements Response.Listener<BaseBean> {
    final NeighborAddActivity activity;

    PublishListener(NeighborAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean baseBean) {
        // Status 0 means success, so the activity returns result code 134 to its caller and
        // closes. Any other status only shows a failure toast.
        if (baseBean.getStatus()==0){
            activity.showToast("发帖成功");
            activity.setResult(134);
            activity.finish();
        }else {
            activity.showToast("发帖失败");
        }
        // This runs on both branches, so the add button is usable again.
        activity.bAdd.setClickable(true);
    }
}
