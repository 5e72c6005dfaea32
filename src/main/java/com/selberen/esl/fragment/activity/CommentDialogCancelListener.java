/*
 * Hides the soft keyboard from the activity's comment field whenever the dialog this listener is
 * attached to is cancelled.
 */
package com.selberen.esl.fragment.activity;

import android.content.DialogInterface;

class CommentDialogCancelListener implements DialogInterface.OnCancelListener {
    final MarketDetailActivity activity;

    CommentDialogCancelListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.tHideInput(activity.commentText);
    }
}
