/*
 * Handles a failed category query by showing the activity's parsed error text as a toast and
 * hiding the loading indicator; the category list is left unchanged.
 */
package com.selberen.esl.activity.home.shangpu;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 查询商铺分类（Error）
 */
class CategoryErrorListener implements Response.ErrorListener {
    final ShangPuActivity activity;

    CategoryErrorListener(ShangPuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}
