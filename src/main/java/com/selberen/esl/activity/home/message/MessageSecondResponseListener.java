package com.selberen.esl.activity.home.message;

import com.android.volley.Response;
import com.selberen.esl.bean.message.MessageSecondResultsBean;
import com.selberen.esl.util.ToastUtil;

/**
 * 消息二级列表返回监听
 */
class MessageSecondResponseListener implements Response.Listener<MessageSecondResultsBean> {

    final MessageSecondListActivity activity;

    MessageSecondResponseListener(MessageSecondListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(MessageSecondResultsBean response) {
        activity.hideLoading();

        if (response.getStatus() == 0 && response.getResults() != null && response.getResults().size() > 0) {

            // Page 1 replaces the rows and later pages append to them.
            if (activity.page == 1) {
                activity.list.clear();
            }
            activity.list.addAll(response.getResults());
            activity.adapter.notifyDataSetChanged();
        } else {
            // An empty or failed page keeps the rows and shows "已全部加载". A later page counter is
            // stepped back so the next pull-up requests the same page again.
            if (activity.page > 1) {
                activity.page--;
            }
            ToastUtil.showToast(activity.context, "已全部加载");
        }

        activity.mPullRefreshListView.onRefreshComplete();
    }
}
