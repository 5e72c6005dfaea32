/*
 * Submits the trimmed comment text from the activity when tapped.
 */
package com.selberen.esl.fragment.activity;

import android.text.TextUtils;
import android.view.View;

class CommentSubmitClickListener implements View.OnClickListener {
    final MarketDetailActivity activity;

    CommentSubmitClickListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String content = activity.commentText.getText().toString().trim();
        // Clearing and hiding the keyboard happen first, on every tap.
        activity.commentText.getText().clear();
        activity.tHideInput(activity.commentText);
        // Empty text leaves the dialog open and sends nothing; otherwise commitReply posts it and
        // the dialog closes.
        if (!TextUtils.isEmpty(content)) {
            activity.commitReply(content);
            activity.dialog.dismiss();
        }
    }
}
