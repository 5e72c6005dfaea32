/*
 * Handles a failed Volley request from SystemMessageListFragment.loadSystemMessages. It ends the
 * pull-to-refresh animation, hides the list behind the no-data panel, toasts the parsed error and
 * hides the loading indicator. Messages already loaded stay in the fragment's list but are not
 * shown.
 */
package com.selberen.esl.fragment.notification;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NoticePageErrorListener implements Response.ErrorListener {

    final SystemMessageListFragment fragment;

    NoticePageErrorListener(SystemMessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.pullRefreshListView.onRefreshComplete();
        fragment.listView.setVisibility(View.GONE);
        fragment.llNoData.setVisibility(View.VISIBLE);
        fragment.showToast(fragment.parseError(error));
        fragment.hideLoading();
    }

}
