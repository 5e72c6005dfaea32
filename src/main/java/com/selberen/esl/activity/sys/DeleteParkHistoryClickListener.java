/*
 * Confirms deletion of one park-history entry. On a dialog click it deletes the entry at the
 * stored position through the manager, reloads the list from the manager in reverse order, and
 * rebinds the adapter, with a loading indicator shown around the work.
 */
package com.selberen.esl.activity.sys;

import android.content.DialogInterface;


import java.util.Collections;

class DeleteParkHistoryClickListener implements DialogInterface.OnClickListener {
    final SearchParkActivityOld activity;
    final int position;

    DeleteParkHistoryClickListener(SearchParkActivityOld activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoading("删除中");
        // position must still index dataHistory as it was when the dialog opened.
        activity.manager.deletePark(activity.dataHistory.get(position));
        activity.dataHistory = activity.manager.getParks();
        Collections.reverse(activity.dataHistory);
        activity.adapter.setData(activity.dataHistory);
        activity.adapter.notifyDataSetChanged();
        activity.hideLoading();
    }
}
