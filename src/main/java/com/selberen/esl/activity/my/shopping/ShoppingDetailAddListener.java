/*
 * Handles a BaseBean response for ShoppingDetailActivity: status 0 shows a success toast and
 * finishes the activity, and any other status shows a failure toast.
 */
package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ShoppingDetailAddListener implements Response.Listener<BaseBean> {
    final ShoppingDetailActivity activity;

    ShoppingDetailAddListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (0 == response.getStatus()) {
            activity.showToast("添加成功");
            activity.finish();
        } else {
            activity.showToast("添加失败!");
        }

        // The loading indicator is hidden in both cases, including after finish has been called.
        activity.hideLoading();
    }
}
