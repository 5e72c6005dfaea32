/*
 * Dialog button listener for FangChanMyActivity. A click only dismisses the dialog and sends no
 * request.
 */
package com.selberen.esl.activity.community.fangchan;

import android.content.DialogInterface;

class FangChanMyDismissListener implements DialogInterface.OnClickListener {
    /**
     * 闭包
     */
    final FangChanMyActivity activity;

    /**
     * @param _activity 闭包
     */
    FangChanMyDismissListener(final FangChanMyActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
