/*
 * Turns a RatingBar change into a grade label on the activity's tvGrade. The rating is cut to a
 * whole number, and each value from 1 to 5 gets that number, then "分" and its own satisfaction
 * phrase.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final QuickRepairEvaluateActivity activity;

    RatingChangeListener(QuickRepairEvaluateActivity quickrepairevaluateactivity) {
        activity = quickrepairevaluateactivity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingbar, float f, boolean flag) {
        // The cast truncates, so 3.5 shows "3分 一般". A 0, or any value outside 1–5, goes to default
        // and leaves the previous label as it was.
        switch ((int) f) {
            default:
                return;

            case 1:
                activity.tvGrade.setText((new StringBuilder(String.valueOf((int) f))).append("分 很不满意").toString());
                return;

            case 2:
                activity.tvGrade.setText((new StringBuilder(String.valueOf((int) f))).append("分 不满意").toString());
                return;

            case 3:
                activity.tvGrade.setText((new StringBuilder(String.valueOf((int) f))).append("分 一般").toString());
                return;

            case 4:
                activity.tvGrade.setText((new StringBuilder(String.valueOf((int) f))).append("分 满意").toString());
                return;

            case 5:
                activity.tvGrade.setText((new StringBuilder(String.valueOf((int) f))).append("分 非常满意").toString());
                break;
        }
    }
}
