/*
 * Volley error callback for a MyFragment request: it turns the error into text with parseError,
 * shows that as a toast, then hides the loading indicator.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MyFragmentAuthenticationErrorListener implements Response.ErrorListener {
    final MyFragment fragment;

    MyFragmentAuthenticationErrorListener(MyFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.showToast(fragment.parseError(volleyError));
        fragment.hideLoading();
    }
}
