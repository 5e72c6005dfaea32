/*
 * Reports a failed read-status request for PayAddActivity: the activity parses the error, shows it
 * as a toast and writes it to the error log with an "Error:" prefix.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class PayAddReadErrorListener implements Response.ErrorListener {
	final PayAddActivity activity;
	
	PayAddReadErrorListener(PayAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		Logger.e("Error:" + activity.parseError(error), new Object[0]);
	}

}
