package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Generic error listener used in MyFragmentNew2 service calls.
// Holds the MyFragmentNew2 it reports to.
class MyFragmentNew2ImageUploadErrorListener implements Response.ErrorListener {
    final MyFragmentNew2 fragment;

    MyFragmentNew2ImageUploadErrorListener(MyFragmentNew2 outer) {
        this.fragment = outer;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        // The toast shows the message derived from the Volley error, then the loading indicator is
        // hidden.
        this.fragment.showToast(this.fragment.parseError(e));
        this.fragment.hideLoading();
    }
}
