/*
 * Fills VoteDetailActivity from a detail response, dismissing loading first in every case. On
 * status 0 it stores the detail bean, shows the title, date and content, and reveals the scroll
 * view. It also shows the attachment list only when it has items, and any other status keeps the
 * content hidden.
 */
package com.selberen.esl.activity.community.vote;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.vote.VoteDetailResultsBean;

class VoteDetailListener implements Response.Listener<VoteDetailResultsBean> {
	final VoteDetailActivity activity;
	VoteDetailListener(VoteDetailActivity voteDetailActivity) {
		activity = voteDetailActivity;
	}

	@Override
	public void onResponse(VoteDetailResultsBean result) {
		activity.hideLoading();
		if (result.getStatus() == 0) {
			activity.mVoteDetailBean = result.getResults();
			activity.tvTitle.setText(result.getResults().getTitle());
			activity.tvDate.setText(result.getResults().getCreateTime());
			activity.tvContent.setText(result.getResults().getVoteContent());
			activity.svContent.setVisibility(View.VISIBLE);

			// FileList is replaced even when the response has no images, so a null value here is
			// what hides the attachment list.
			activity.FileList = result.getResults().getImages();
			if (activity.FileList != null && activity.FileList.size() > 0) {
				activity.listView.setVisibility(View.VISIBLE);
				activity.mAdapter.setData(activity.FileList);
				activity.mAdapter.notifyDataSetChanged();
			} else
				activity.listView.setVisibility(View.GONE);
		} else {
			activity.svContent.setVisibility(View.GONE);
		}
	}
}
