/*
 * Fills SystemFragment's list from a successful Volley response. It takes the first returned
 * Message whose category id equals the dictionary value for ESL_MSG_XT, stores it in
 * fragment.message and shows that message's items through the adapter. A non-zero status, null or
 * empty results, or no stored message shows the no-data panel instead. Each path ends the
 * pull-to-refresh animation.
 */
package com.selberen.esl.fragment.notification;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.Message;
import com.selberen.esl.bean.sys.MessageResultsBean;

class SystemMessageResponseListener implements Response.Listener<MessageResultsBean> {

    final SystemFragment fragment;
    SystemMessageResponseListener(SystemFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onResponse(MessageResultsBean response) {
        fragment.hideLoading();
        if (response.getStatus() == 0&&response.getResults()!=null&&response.getResults().size()>0){
            for (Message message:response.getResults()) {
                // The dictionary lookup runs for each message tried; break keeps the first match.
                if (message.getMsgCateId().equals(fragment.manager.getDictionaryValue("ESL_MSG_XT"))){
                    fragment.message = message;
                    break;
                }
            }
            // This path returns early, so it ends the refresh animation itself instead of reaching
            // the call at the end.
            if (fragment.message == null) {
                fragment.listView.setVisibility(View.GONE);
                fragment.llNoData.setVisibility(View.VISIBLE);
                fragment.mPullRefreshListView.onRefreshComplete();
                return;
            }
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.llNoData.setVisibility(View.GONE);
            fragment.adapter.setData(fragment.message.getMsgItems());
            fragment.adapter.notifyDataSetChanged();
        }
        else {
            fragment.listView.setVisibility(View.GONE);
            fragment.llNoData.setVisibility(View.VISIBLE);
        }
        fragment.mPullRefreshListView.onRefreshComplete();
    }
}
