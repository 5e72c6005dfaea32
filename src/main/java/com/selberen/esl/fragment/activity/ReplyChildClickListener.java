package com.selberen.esl.fragment.activity;

import android.view.View;
import android.widget.ExpandableListView;

class ReplyChildClickListener implements ExpandableListView.OnChildClickListener {
    final MarketDetailActivity activity;

    ReplyChildClickListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
        // i is the group position and i1 the child position of the tapped row.
        activity.showReplyDialog(false, i,i1);
        return false;
    }
}
