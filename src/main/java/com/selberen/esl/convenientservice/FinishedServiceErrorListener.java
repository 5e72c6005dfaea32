/*
 * Handles a failed request for FinishedServiceFragment: it ends the pull, hides the list behind
 * the empty layout even when rows were already loaded, shows the parsed error as a toast and hides
 * the loading indicator.
 */
package com.selberen.esl.convenientservice;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FinishedServiceErrorListener implements Response.ErrorListener {
    final FinishedServiceFragment fragment;

    FinishedServiceErrorListener(final FinishedServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.refreshList.onRefreshComplete();
        fragment.listView.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.VISIBLE);
        fragment.showToast(fragment.parseError(error));
        fragment.hideLoading();
    }
}
