/*
 * Handles a BaseBean response for ShoppingCartActivity. Status 0 shows a success toast, shows a
 * fresh loading message and calls rLoad to reload. Any other status resets isUpdate and shows a
 * failure toast.
 */
package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ShoppingCartDeleteResponseListener implements Response.Listener<BaseBean> {
    final ShoppingCartActivity activity;

    ShoppingCartDeleteResponseListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (0 == response.getStatus()) {
            activity.showToast("删除成功");
            activity.showLoading("加载中...");
            activity.rLoad();
        } else {
            // isUpdate is reset only on failure; on success it stays as it was while rLoad runs.
            activity.isUpdate = false;
            activity.showToast("删除失败!");
        }

        // This runs in both branches, so in the success case it comes after the showLoading call
        // above.
        activity.hideLoading();
    }
}
