package com.selberen.esl.activity.community.quickrepair;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class RepairNewItemClickListener implements AdapterView.OnItemClickListener {
    private final QuickRepairNewActivity activity;

    RepairNewItemClickListener(QuickRepairNewActivity activity) {
        this.activity = activity;
    }

    /**
     * position is one ahead of its index in list, so position - 1 is read; that row's guid opens
     * RepairDetailActivity.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.startActivity(new Intent(activity.context, RepairDetailActivity.class)
                .putExtra("guid", activity.list.get(position - 1).getGuid()));
    }
}
