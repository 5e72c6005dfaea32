package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayAddReadErrorListener implements Response.ErrorListener {
	final PayAddActivity activity;
	
	PayAddReadErrorListener(PayAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The failure is shown and logged; nothing is retried and no loading state is cleared.
		activity.showToast(activity.parseError(error));
		d.h.a.e_2.b("Error:" + activity.parseError(error), new Object[0]);
	}

}
