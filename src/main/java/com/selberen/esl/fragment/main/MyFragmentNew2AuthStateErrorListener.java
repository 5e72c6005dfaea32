/*
 * Volley error handler for a MyFragmentNew2 request. It shows the fragment's parsed error text as
 * a toast and then hides the loading indicator.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 网络请求错误回调
 */
class MyFragmentNew2AuthStateErrorListener implements Response.ErrorListener {

    final MyFragmentNew2 fragment;

    MyFragmentNew2AuthStateErrorListener(MyFragmentNew2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast(fragment.parseError(error));
        fragment.hideLoading();
    }
}
