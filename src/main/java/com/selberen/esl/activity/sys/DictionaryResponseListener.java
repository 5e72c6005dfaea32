/*
 * Handles the dictionary reply for LaunchActivity. It hides loading, then replaces the stored
 * dictionaries only when status is 0 and the result list is non-null and non-empty; otherwise it
 * shows a toast and leaves the stored dictionaries untouched.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.DictionaryWrapBean;

/**
 * 获取字典表的回调
 *
 */

class DictionaryResponseListener implements Response.Listener<DictionaryWrapBean> {
    private final LaunchActivity activity;

    DictionaryResponseListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(DictionaryWrapBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0 && response.getResults() != null && response.getResults().size() > 0) {
            activity.manager.replaceDictionaries(response.getResults());
        } else {
            activity.showToast("获取系统字典失败");
        }
    }
}
