/*
 * Turns a cancel tap on a list row into a confirmation dialog, passing a dialog listener that
 * carries the same row position back to the activity's cancel.
 */
package com.selberen.esl.activity.my.activity;

import com.selberen.esl.adapter.list.MyActivityListAdapter;
import com.selberen.esl.util.DialogUtil;

class CancelActivityAdapterListener implements MyActivityListAdapter.CancelListener {
    final MyActivityActivity activity;

    CancelActivityAdapterListener(MyActivityActivity a) {
        this.activity = a;
    }

    @Override
    public void onCancel(int position) {
        DialogUtil.showConfirmDialog(activity.context, "提示", "确认取消活动？", new CancelActivityDialogListener(this, position));
    }
}
