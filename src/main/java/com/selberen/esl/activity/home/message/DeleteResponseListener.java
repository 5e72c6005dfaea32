/*
 * Handles the server reply to a message delete. Status 0 is success: it removes the row at the
 * stored position from the activity's list and refreshes the adapter. Any other status only shows
 * a failure toast.
 */
package com.selberen.esl.activity.home.message;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.MessageDeleteResultsBean;
import com.selberen.esl.util.ToastUtil;

/**
 * 删除返回监听
 */
class DeleteResponseListener implements Response.Listener<MessageDeleteResultsBean> {

    final MessageActivity activity;
    final int position;

    DeleteResponseListener(MessageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(MessageDeleteResultsBean response) {
        // The loading view is hidden first, so it goes away on both outcomes.
        activity.hideLoading();

        if (response.getStatus() == 0) {
            ToastUtil.showToast(activity.context, "删除成功");
            activity.list.remove(position);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast(activity.context, "删除失败");
        }
    }
}
