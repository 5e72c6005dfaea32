/*
 * When the image upload request fails, shows the parsed error, makes bCommit clickable again so
 * the user can resubmit, and hides the loading view.
 */
package com.selberen.esl.activity.community.fangchan;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FangChanUploadErrorListener implements Response.ErrorListener {

	final FangChanAddActivity activity;

	FangChanUploadErrorListener(FangChanAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		activity.bCommit.setClickable(true);
		activity.hideLoading();
	}
}
