/*
 * Applies a user-list response to MyNeighborFragment. On status 0 the users are appended to
 * userInfos, the server's page object replaces the fragment's with the next page number, and the
 * list is shown. On any other status a failure toast appears, and the empty layout is shown only
 * if no users have loaded.
 */
package com.selberen.esl.fragment.community;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.attention.UserResultsBean;

class MyNeighborUserListener implements Response.Listener<UserResultsBean> {
    final MyNeighborFragment fragment;

    MyNeighborUserListener(MyNeighborFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(UserResultsBean bean) {
        fragment.hideLoading();
        if (bean.getStatus() == 0) {
            fragment.page = bean.getResults().getPage();
            fragment.pageNumber++;
            fragment.page.setPageNumber(fragment.pageNumber);
            fragment.userInfos.addAll(bean.getResults().getRet());
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.emptyLayout.setVisibility(View.GONE);
            fragment.userAdapter.setData(fragment.userInfos);
            fragment.userAdapter.notifyDataSetChanged();
        } else {
            fragment.showToast("加载失败");
            if (fragment.userInfos.isEmpty()) {
                fragment.listView.setVisibility(View.GONE);
                fragment.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
        // Runs on both branches, so the pull spinner stops whatever the status.
        fragment.refreshListView.onRefreshComplete();
    }
}
