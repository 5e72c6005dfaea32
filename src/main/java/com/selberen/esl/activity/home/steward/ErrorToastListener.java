/*
 * Volley error callback that turns a failed request's error into text with the activity's
 * parseError, shows that text as a toast and logs it.
 */
package com.selberen.esl.activity.home.steward;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;

class ErrorToastListener implements Response.ErrorListener
{	
	final StewardActivity activity;
	
	ErrorToastListener(StewardActivity activity)
	{
		this.activity = activity;
	}	
	
	@Override
	public void onErrorResponse(VolleyError error)
	{		
		activity.showToast(activity.parseError(error));
		LogUtil.log("Error:"+activity.parseError(error));
	}
}
