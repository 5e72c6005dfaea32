/*
 * Handles the dictionary response for MainFragmentNew2. Loading is hidden first; then a status of
 * 0 with at least one result replaces the manager's dictionaries, while anything else, including
 * an empty or null list, shows a failure toast.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.DictionaryWrapBean;

class MainFragmentNew2DictionaryListener implements Response.Listener<DictionaryWrapBean> {
    final MainFragmentNew2 fragment;
    MainFragmentNew2DictionaryListener(MainFragmentNew2 fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onResponse(DictionaryWrapBean response) {
        fragment.hideLoading();
        if (response.getStatus() == 0 && response.getResults() != null && response.getResults().size() > 0) {
            fragment.manager.replaceDictionaries(response.getResults());
        } else {
            fragment.showToast("获取系统字典失败");
        }
    }
}
