package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MyFragmentErrorListener3 implements Response.ErrorListener {

    final MyFragmentNew fragment;

    MyFragmentErrorListener3(MyFragmentNew fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Shows the parsed error first, then clears the spinner the caller showed before sending.
        fragment.showToast(fragment.parseError(error));
        fragment.hideLoading();
    }
}
