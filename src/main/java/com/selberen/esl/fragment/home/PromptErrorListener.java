/*
 * Reports a failed badge-count request by showing the fragment's parseError text through its
 * showToast, leaving promptInfo and both badges as they were.
 */
package com.selberen.esl.fragment.home;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PromptErrorListener implements Response.ErrorListener {
    private final Home1Fragment fragment;

    PromptErrorListener(Home1Fragment fragment) {
        this.fragment= fragment;

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.showToast(fragment.parseError(volleyError));
    }
}
