/*
 * Handles the publish response for FangChanAddActivity. Status 0 toasts success, returns result
 * code 142 and finishes the activity; any other status toasts failure and keeps the form open.
 */
package com.selberen.esl.activity.community.fangchan;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class FangChanAddSuccessListener implements Response.Listener<BaseBean> {
    /**
     * 闭包
     */
    final FangChanAddActivity activity;

    /**
     * @param _activity 闭包
     */
    FangChanAddSuccessListener(final FangChanAddActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onResponse(BaseBean baseBean) {
        if (baseBean.getStatus() == 0) {
            activity.showToast("发布成功");
            activity.setResult(142);
            activity.finish();
        } else {
            activity.showToast("发布失败");
        }
        // This runs on both branches, so the button and the loading state are restored even when
        // the activity is finishing.
        activity.bCommit.setClickable(true);
        activity.hideLoading();
    }
}
