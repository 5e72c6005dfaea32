/*
 * Applies a badge-count response to the fragment: on status 0 it stores the results in promptInfo
 * and sets the complaint and repair badges from their counts, and any other status changes
 * nothing.
 */
package com.selberen.esl.fragment.home;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.getprompt.GetPromptResultsBean;

class PromptResponseListener implements Response.Listener<GetPromptResultsBean> {
    private final Home1Fragment fragment;

    PromptResponseListener(Home1Fragment fragment) {
        this.fragment= fragment;

    }

    @Override
    public void onResponse(GetPromptResultsBean getpromptResultsBean) {
        if (getpromptResultsBean.getStatus() == 0) {
            fragment.promptInfo = getpromptResultsBean.getResults();
            // A count from 1 to 9 is shown as the number and anything above 9 as "9+", so 3 shows
            // "3" and 12 shows "9+"; zero or below hides the badge. The repair badge follows the
            // same rule.
            if (fragment.promptInfo.getComplaintCount() > 0) {
                fragment.complaintBadge.setVisibility(View.VISIBLE);
                if (fragment.promptInfo.getComplaintCount() > 9)
                    fragment.complaintBadge.setText("9+");
                else
                    fragment.complaintBadge.setText(fragment.promptInfo.getComplaintCount() + "");

            } else {
                fragment.complaintBadge.setVisibility(View.GONE);
            }

            if (fragment.promptInfo.getRepairCount() > 0) {
                fragment.repairBadge.setVisibility(View.VISIBLE);
                if (fragment.promptInfo.getRepairCount() > 9)
                    fragment.repairBadge.setText("9+");
                else
                    fragment.repairBadge.setText(fragment.promptInfo.getRepairCount() + "");

            } else {
                fragment.repairBadge.setVisibility(View.GONE);
            }
        }
    }
}
