/*
 * Handles a failed request for UnfinishedServiceFragment by ending the pull and showing the empty
 * layout in place of the list, even over loaded rows. It then toasts the parsed error and hides
 * the loading indicator.
 */
package com.selberen.esl.convenientservice;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UnfinishedServiceErrorListener implements Response.ErrorListener {
    final UnfinishedServiceFragment fragment;

    UnfinishedServiceErrorListener(final UnfinishedServiceFragment fragment) {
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
