/*
 * On a failed VisitorActivity load, it ends the pull-to-refresh, hides the list, shows the no-data
 * view, shows a failure toast and hides the loading indicator.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VisitorLoadErrorListener implements Response.ErrorListener {

	final  VisitorActivity visitorActivity;

	VisitorLoadErrorListener(VisitorActivity visitorActivity) {
		this.visitorActivity = visitorActivity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		visitorActivity.mPullRefreshListView.onRefreshComplete();
		visitorActivity.mListView.setVisibility(View.GONE);
		visitorActivity.llNoData.setVisibility(View.VISIBLE);
		visitorActivity.showToast("加载失败");
		visitorActivity.hideLoading();
	}

}
