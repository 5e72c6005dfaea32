/*
 * Handles the user search reply, the first step of the add-follow search. Matching users replace
 * mUserList, are shown in the user list and set isUser to true. No matches, or a non-zero status,
 * set isUser to false and start a park search with the same keyword.
 */
package com.selberen.esl.activity.my.attention;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.attention.UserResultsBean;

class AddUserResponseListener implements Response.Listener<UserResultsBean> {
    final MyAttentionAddActivity activity;
    final String keyword;

    AddUserResponseListener(MyAttentionAddActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onResponse(UserResultsBean response) {
        if (response.getStatus() == 0) {
            activity.mUserList.clear();
            activity.mUserList = response.getResults().getRet();

            if (activity.mUserList.size() > 0) {
                activity.listViewUser.setVisibility(View.VISIBLE);
                activity.listViewPark.setVisibility(View.GONE);
                activity.tvNOData.setVisibility(View.GONE);

                activity.mUserAdapter.setData(activity.mUserList);
                activity.mUserAdapter.notifyDataSetChanged();

                // isUser tells the activity's row click handler to read mUserList and call the
                // user follow service.
                activity.isUser = true;
            } else {
                // 没有匹配的用户时改为搜索小区
                activity.isUser = false;
                activity.searchPark(keyword.trim());
            }

        } else {
            activity.isUser = false;
            activity.searchPark(keyword.trim());
        }
        activity.hideLoading();
    }
}
