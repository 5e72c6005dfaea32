/*
 * Reports a failed request for PayAddActivityBackUp1: the activity parses the error, shows it as a
 * toast and writes it to the error log with an "Error:" prefix.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class PayAddBackUp1ErrorListener implements Response.ErrorListener {
	final PayAddActivityBackUp1 activity;
	
	PayAddBackUp1ErrorListener(PayAddActivityBackUp1 activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		Logger.e("Error:" + activity.parseError(error), new Object[0]);
	}

}
