/*
 * Volley error callback for MyFragmentNew2: toasts the message parseError builds from the failure,
 * then hides the loading indicator.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MyFragmentNew2AvatarErrorListener implements Response.ErrorListener {
    final MyFragmentNew2 fragment;

    MyFragmentNew2AvatarErrorListener(MyFragmentNew2 myFragmentNew2) {
        fragment = myFragmentNew2;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.showToast(fragment.parseError(volleyError));
        fragment.hideLoading();
    }
}
