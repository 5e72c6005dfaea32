/*
 * Volley error callback: shows parseError's text for the failure as a toast, then hides the
 * fragment's loading indicator so the spinner also ends on failure.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MainFragmentNew2MessageCountErrorListener implements Response.ErrorListener {
    final MainFragmentNew2 fragment;

    MainFragmentNew2MessageCountErrorListener(MainFragmentNew2 mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.showToast(fragment.parseError(volleyError));
        fragment.hideLoading();
    }
}
