package com.selberen.esl.activity.community.chat;

import android.view.View;

/**
 * Moves the one-to-one chat list to its last row when the input is tapped.
 */
class ScrollToBottomListener implements View.OnClickListener {

	final ChatActivity activity;

	ScrollToBottomListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mListView.setSelection(activity.mListView.getCount() - 1);
	}

}
