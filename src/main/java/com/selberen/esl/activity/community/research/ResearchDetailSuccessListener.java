/*
 * Fills ResearchDetailActivity from a successful research-detail response. It stores the result,
 * replaces the question list, writes the title and description into the list header, attaches the
 * remark footer when a remark title exists, and passes the questions to the adapter. A non-zero
 * status, a null result or an empty list shows the no-data panel instead, and the loading
 * indicator is hidden on every path.
 */
package com.selberen.esl.activity.community.research;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.research.ResearchResultsBean;

class ResearchDetailSuccessListener implements Response.Listener<ResearchResultsBean> {
    private final ResearchDetailActivity activity;

    ResearchDetailSuccessListener(ResearchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ResearchResultsBean researchResultsBean) {
        if (researchResultsBean.getStatus() == 0) {
            if (researchResultsBean.getResults() != null) {
                activity.research = researchResultsBean.getResults();
                // The old list is cleared before the field is repointed at the question list from
                // the response.
                activity.data.clear();
                activity.data = researchResultsBean.getResults().getQuestionlist();
                activity.tvTitle.setText(activity.research.getQtitle());
                if (TextUtils.isEmpty(activity.research.getQdesc())) {
                    activity.tvDescribe.setVisibility(View.GONE);
                } else {
                    activity.tvDescribe.setVisibility(View.VISIBLE);
                    activity.tvDescribe.setText(activity.research.getQdesc());
                }
                // Removing the header first keeps repeated responses from stacking a second copy
                // of it.
                activity.elistView.removeHeaderView(activity.head);
                activity.elistView.addHeaderView(activity.head);
                // Both branches remove the footer, so it is attached at most once and only while a
                // remark title is present.
                if(!TextUtils.isEmpty(activity.research.getRemarkTitle())){
                    activity.tvRemarkTitle.setText(activity.research.getRemarkTitle());
                    activity.elistView.removeFooterView(activity.footer);
                    activity.elistView.addFooterView(activity.footer);
                }else{
                    activity.elistView.removeFooterView(activity.footer);
                }
                // An empty question list hides the whole list view, including the header that was
                // just attached.
                if (activity.data.size() > 0) {
                    activity.elistView.setVisibility(View.VISIBLE);
                    activity.llNoData.setVisibility(View.GONE);
                    activity.adapter.setQuestions(activity.data);
                    activity.adapter.notifyDataSetChanged();
                } else {
                    activity.elistView.setVisibility(View.GONE);
                    activity.llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                activity.elistView.setVisibility(View.GONE);
                activity.llNoData.setVisibility(View.VISIBLE);
            }

        } else {
            activity.elistView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        activity.hideLoading();
    }
}
