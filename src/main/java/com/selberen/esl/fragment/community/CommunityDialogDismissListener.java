/*
 * Hides the CommunityFragment loading indicator whenever the dialog this listener is attached to
 * is dismissed, however it is closed.
 */
package com.selberen.esl.fragment.community;

import android.content.DialogInterface;

class CommunityDialogDismissListener implements DialogInterface.OnDismissListener {

    final CommunityFragment fragment;

    CommunityDialogDismissListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.hideLoading();
    }
}
