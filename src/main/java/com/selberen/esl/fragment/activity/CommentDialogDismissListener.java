/*
 * Hides the soft keyboard tied to the activity's comment field on every dismissal of the dialog
 * this listener is attached to.
 */
package com.selberen.esl.fragment.activity;

import android.content.DialogInterface;

class CommentDialogDismissListener implements DialogInterface.OnDismissListener {
    final MarketDetailActivity activity;

    CommentDialogDismissListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.tHideInput(activity.commentText);
    }
}
