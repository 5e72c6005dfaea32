/*
 * On a failed type-list request, only the loading indicator is hidden. orgList and the dialog are
 * left as they were.
 */
package com.selberen.esl.fragment.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 *  资讯动态页 获取类型列表错误监听器
 */
class CorrelationOrgErrorListener implements Response.ErrorListener {
    final CorrelationFragment      fragment;

    CorrelationOrgErrorListener(CorrelationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.hideLoading();
    }
}
