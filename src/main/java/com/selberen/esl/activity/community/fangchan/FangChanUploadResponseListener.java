package com.selberen.esl.activity.community.fangchan;

import com.android.volley.Response;
import com.selberen.esl.bean.ImageWrapResultsBean;

/**
 * On success the uploaded image list replaces mList before commit() sends the listing.
 */
class FangChanUploadResponseListener implements Response.Listener<ImageWrapResultsBean> {

	final FangChanAddActivity activity;

	FangChanUploadResponseListener(FangChanAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ImageWrapResultsBean result) {
		if(result.getStatus() == 0){
			activity.mList.clear();
			activity.mList.addAll(result.getResults());
			activity.commit();
		}else{
			// The toast also ends the loading. Re-enables the submit button so the user can try the
			// upload again.
			activity.showToast("图片上传失败！");
			activity.bCommit.setClickable(true);
		}
	}
}
