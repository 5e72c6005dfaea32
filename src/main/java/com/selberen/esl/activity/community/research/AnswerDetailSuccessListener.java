/*
 * Fills AnswerDetailActivity from a successful answer-detail response. It stores the result,
 * writes the questionnaire title, description and remark into the list header and footer, and
 * hands the question list to the adapter. A non-zero status, a null result or an empty list shows
 * the no-data panel instead, and the loading indicator is hidden on every path.
 */
package com.selberen.esl.activity.community.research;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.research.AnswerResultsBean;
import com.selberen.esl.bean.research.QuestionNaire;

class AnswerDetailSuccessListener implements Response.Listener<AnswerResultsBean> {
    private final AnswerDetailActivity activity;

    AnswerDetailSuccessListener(AnswerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AnswerResultsBean answerResultsBean) {
        if (answerResultsBean.getStatus() == 0) {
            if (answerResultsBean.getResults() != null) {
                activity.answer = answerResultsBean.getResults();
                QuestionNaire qn = activity.answer.getQuestionNaire();
                if (qn != null) {
                    activity.tvTitle.setText(qn.getQtitle());
                    if (TextUtils.isEmpty(qn.getQdesc())) {
                        activity.tvDescribe.setVisibility(View.GONE);
                    } else {
                        activity.tvDescribe.setVisibility(View.VISIBLE);
                        activity.tvDescribe.setText(qn.getQdesc());
                    }
                    // Removing the header before adding it keeps it from being attached twice when
                    // a second response arrives.
                    activity.elistView.removeHeaderView(activity.head);
                    activity.elistView.addHeaderView(activity.head);
                    // The footer is always dropped first and re-added only when the questionnaire
                    // has a remark title, so it appears at most once and never without a title.
                    activity.elistView.removeFooterView(activity.footer);
                    if(!TextUtils.isEmpty(qn.getRemarkTitle())){
                        activity.tvRemarkTitle.setText(qn.getRemarkTitle());
                        activity.etRemark.setText(activity.answer.getRemark());
                        // Disabling the field makes the stored remark read-only on this screen.
                        activity.etRemark.setEnabled(false);
                        activity.elistView.addFooterView(activity.footer);
                    }
                }

                // Clears the previous list before the field is pointed at the question list from
                // the response.
                activity.data.clear();
                activity.data = answerResultsBean.getResults().getQuestionlist();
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
