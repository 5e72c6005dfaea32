/*
 * Fills the edit form from a loaded house-user record when the status is 0, and otherwise toasts
 * the server message. The loading indicator is hidden in both cases.
 */
package com.selberen.esl.activity.my.house;

import com.android.volley.Response;
import com.selberen.esl.bean.house.HouseUserResultsBean;
import com.selberen.esl.util.StringUtils;

class HouseUserResponseListener implements Response.Listener<HouseUserResultsBean> {
    final UserEditActivity activity;

    HouseUserResponseListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(HouseUserResultsBean response) {
		if (response.getStatus() == 0) {
			activity.etName.setText(response.getResults().getUserName());
			activity.etPhone.setText(response.getResults().getPhone());
			activity.etIDCard.setText(response.getResults().getCardID());
			// An empty start time leaves the field blank. Any other value keeps only its first 16
			// characters, so a 19-character value loses its last three. A non-empty value must
			// have at least 16 characters for substring to succeed.
			activity.tvStartTime.setText(
					!StringUtils.isEmpty(response.getResults().getStartTime()) ? response.getResults().getStartTime().substring(0, 16) : "");
			// The end time follows the same rule: blank when empty, otherwise its first 16
			// characters.
			activity.tvEndTime.setText(
					!StringUtils.isEmpty(response.getResults().getOverTime()) ? response.getResults().getOverTime().substring(0, 16) : "");
		} else {
			activity.showToast(response.getMsg());
		}
		activity.hideLoading();
	}
}
