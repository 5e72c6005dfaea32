package com.selberen.esl.fragment.main;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Error listener for the main page news load.
// Holds the MainFragmentNew2 it updates.
class MainFragmentNew2NewsErrorListener implements Response.ErrorListener {
    final MainFragmentNew2 fragment;

    MainFragmentNew2NewsErrorListener(MainFragmentNew2 outer) {
        this.fragment = outer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The news list is replaced by the empty-state view.
        this.fragment.showToast("加载失败");
        this.fragment.hideLoading();
        this.fragment.nlvNews.setVisibility(View.GONE);
        this.fragment.ll_no_data.setVisibility(View.VISIBLE);
    }
}
