/*
 * Handles a BaseBean response for ShoppingCartActivity. Status 0 shows a success toast and a
 * loading message, then reloads through rLoad. Any other status clears isUpdate and shows a
 * failure toast.
 */
package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ShoppingCartUpdateListener implements Response.Listener<BaseBean> {
    final ShoppingCartActivity activity;

    ShoppingCartUpdateListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (0 == response.getStatus()) {
            activity.showToast("修改成功");
            activity.showLoading("加载中...");
            activity.rLoad();
        } else {
            activity.isUpdate = false;
            activity.showToast("修改失败!");
        }

        // Runs in both branches, after the success branch's showLoading call.
        activity.hideLoading();
    }
}
