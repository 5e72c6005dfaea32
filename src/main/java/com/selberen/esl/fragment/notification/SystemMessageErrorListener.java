/*
 * Volley error callback for SystemFragment's request: it toasts the parsed error, hides the
 * loading indicator and ends the pull-to-refresh animation, leaving the list's visibility as it
 * was.
 */
package com.selberen.esl.fragment.notification;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SystemMessageErrorListener implements Response.ErrorListener {

    final SystemFragment fragment;
    SystemMessageErrorListener(SystemFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast(fragment.parseError(error));
        fragment.hideLoading();
        fragment.mPullRefreshListView.onRefreshComplete();
    }
}
