/*
 * Writes a successful notice-detail response into TztgDetailsActivity: title, creation time, HTML
 * body and attachment list. A non-zero status only shows an error toast, and the loading indicator
 * is hidden either way.
 */
package com.selberen.esl.activity.community.tztg;

import android.text.Html;
import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.message.NoticeInfoResultsBean;

class TztgDetailsSuccessListener implements Response.Listener<NoticeInfoResultsBean> {
    private final TztgDetailsActivity activity;

    TztgDetailsSuccessListener(TztgDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(NoticeInfoResultsBean infoResultsBean) {
        if (infoResultsBean.getStatus() == 0) {
            activity.tvTitle.setText(infoResultsBean.getResults().getTitle());
            activity.tvCreateTime.setText(infoResultsBean.getResults().getCreateTime());
            // A null body becomes an empty string before Html.fromHtml, so the text view is simply
            // blank.
            activity.tvContents.setText(Html.fromHtml(infoResultsBean.getResults().getContents()==null?"":infoResultsBean.getResults().getContents()));

            activity.FileList = infoResultsBean.getResults().getFileList();
            // The attachment list is shown only when it is non-null and has at least one entry;
            // otherwise it is hidden.
            if(activity.FileList!=null&&activity.FileList.size()>0){
                activity.listView.setVisibility(View.VISIBLE);
                activity.mAdapter.setData(activity.FileList);
                activity.mAdapter.notifyDataSetChanged();
            }else{
                activity.listView.setVisibility(View.GONE);
            }
        }else{
            activity.showToast("数据异常!");
        }
        activity.hideLoading();
    }
}
