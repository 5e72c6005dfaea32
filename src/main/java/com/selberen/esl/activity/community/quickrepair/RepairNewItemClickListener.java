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
     * Position i is one ahead of its index in list, so i - 1 is read; that row's guid opens
     * RepairDetailActivity.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        activity.startActivity(new Intent(activity.context, RepairDetailActivity.class)
                .putExtra("guid", activity.list.get(i - 1).getGuid()));
    }
}
