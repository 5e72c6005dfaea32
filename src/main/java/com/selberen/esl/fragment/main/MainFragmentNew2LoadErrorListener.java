/*
 * Volley error callback for MainFragmentNew2 that shows a fixed load-failure toast, ignoring the
 * error's details, and then hides the loading indicator.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MainFragmentNew2LoadErrorListener implements Response.ErrorListener {

    final MainFragmentNew2 fragment;

    MainFragmentNew2LoadErrorListener(MainFragmentNew2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast("加载失败");
        fragment.hideLoading();
    }
}
