/*
 * Volley error callback for the community switch on MainFragmentNew. It toasts a failure, logs the
 * parsed error and hides loading, following the same steps as the MainFragmentNew2 version.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


class MainFragmentNewCommunityErrorListener implements Response.ErrorListener {
    final MainFragmentNew fragment;
    MainFragmentNewCommunityErrorListener(MainFragmentNew fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast("小区切换失败");
        LogUtil.log("小区切换失败:"+fragment.parseError(error));
        fragment.hideLoading();
    }
}
