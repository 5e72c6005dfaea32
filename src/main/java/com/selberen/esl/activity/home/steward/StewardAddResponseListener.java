/*
 * On a status-0 response, replaces the add activity's mList contents with the returned results and
 * then calls its commit. Any other status leaves mList untouched and commit is not called.
 */
package com.selberen.esl.activity.home.steward;

import com.android.volley.Response;
import com.selberen.esl.bean.ImageWrapResultsBean;

class StewardAddResponseListener implements Response.Listener<ImageWrapResultsBean>
{	
	final StewardAddActivity activity;
	
	StewardAddResponseListener(StewardAddActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(ImageWrapResultsBean response)
	{
		if(response.getStatus() == 0)
		{
			activity.mList.clear();
			activity.mList.addAll(response.getResults());
			activity.commit();
		}
	}
}
