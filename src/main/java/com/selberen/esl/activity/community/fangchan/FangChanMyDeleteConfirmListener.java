/*
 * Confirm button of the delete dialog in FangChanMyActivity. It shows a loading indicator and
 * deletes the item at the captured position by its guid.
 */
package com.selberen.esl.activity.community.fangchan;

import android.content.DialogInterface;

class FangChanMyDeleteConfirmListener implements DialogInterface.OnClickListener {
    /**
     * 闭包
     */
    final FangChanMyActivity activity;
    /**
     * 位置
     */
    final int position;

    /**
     * @param _activity 闭包
     * @param _position 位置
     */
    FangChanMyDeleteConfirmListener(final FangChanMyActivity _activity, final int _position) {
        activity = _activity;
        position = _position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoading("删除中");
        // position is fixed at construction, so it must still index the same item in mList when
        // the button is clicked.
        activity.delete(activity.mList.get(position).getGuid());
    }
}
