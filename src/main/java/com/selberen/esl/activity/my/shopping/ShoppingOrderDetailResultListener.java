/*
 * Handles a BaseBean response for ShoppingOrderDetailActivity. On status 0 it sets result code 142
 * with an empty Intent and finishes, so the caller's onActivityResult receives 142. Any other
 * status only hides the loading indicator.
 */
package com.selberen.esl.activity.my.shopping;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ShoppingOrderDetailResultListener implements Response.Listener<BaseBean> {
    final ShoppingOrderDetailActivity activity;

    ShoppingOrderDetailResultListener(ShoppingOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (0 == response.getStatus()) {
            Intent intent = new Intent();
            activity.setResult(142, intent);
            activity.finish();
        }
        activity.hideLoading();
    }
}
