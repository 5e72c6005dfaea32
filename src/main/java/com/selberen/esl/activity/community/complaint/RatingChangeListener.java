/*
 * Updates the evaluation screen's grade label whenever the rating bar changes. Whole-star ratings
 * 1 to 5 map to the score followed by a satisfaction phrase.
 */
package com.selberen.esl.activity.community.complaint;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final ComplaintEvaluateActivity activity;

    RatingChangeListener(ComplaintEvaluateActivity complaintEvaluateActivity) {
        this.activity = complaintEvaluateActivity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The float rating is truncated toward zero, so 3.5 stars falls into case 3 and shows "3分
        // 一般". Any value below 1 falls to default and leaves the previous label text unchanged.
        switch ((int) rating) {
            case 1:
                this.activity.tvGrade.setText(new StringBuilder().append((int) rating).append("分 很不满意").toString());
                return;
            case 2:
                this.activity.tvGrade.setText(new StringBuilder().append((int) rating).append("分 不满意").toString());
                return;
            case 3:
                this.activity.tvGrade.setText(new StringBuilder().append((int) rating).append("分 一般").toString());
                return;
            case 4:
                this.activity.tvGrade.setText(new StringBuilder().append((int) rating).append("分 满意").toString());
                return;
            case 5:
                this.activity.tvGrade.setText(new StringBuilder().append((int) rating).append("分 非常满意").toString());
                return;
            default:
                return;
        }
    }
}
