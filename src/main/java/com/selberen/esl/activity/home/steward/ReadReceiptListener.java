/*
 * Volley success callback for the read-marking request: a status of 0 only writes a log line, and
 * any other status does nothing.
 */
package com.selberen.esl.activity.home.steward;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.util.LogUtil;

class ReadReceiptListener implements Response.Listener<BaseBean>
{	
	final StewardActivity activity;
	
	ReadReceiptListener(StewardActivity activity)
	{
		this.activity = activity;
	}	
	
	@Override
	public void onResponse(BaseBean response)
	{
		if (response.getStatus() == 0)
		{
			LogUtil.log("设置已读成功");
		}
	}
}
