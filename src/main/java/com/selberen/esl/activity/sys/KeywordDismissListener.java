/*
 * Dialog button handler that only dismisses the dialog it belongs to; the stored activity
 * reference is not used by the click.
 */
package com.selberen.esl.activity.sys;

import android.content.DialogInterface;

class KeywordDismissListener implements DialogInterface.OnClickListener {
    final SearchParkKeywordActivity activity;

    KeywordDismissListener(SearchParkKeywordActivity searchParkKeywordActivity) {
        activity = searchParkKeywordActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
