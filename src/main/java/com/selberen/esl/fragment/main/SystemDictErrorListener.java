/*
 * Volley error handler for MainFragmentNew2's system dictionary request, showing a toast of fixed
 * text followed by the fragment's parsed error.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 获取 系统字典失败
 */
class SystemDictErrorListener implements Response.ErrorListener {
    final MainFragmentNew2 fragment;

    SystemDictErrorListener(MainFragmentNew2 owner) {
        fragment = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast("获取系统字典失败:" +  fragment.parseError(error));
    }
}
