/*
 * Opens the reply dialog for a tapped child row, passing false together with the group and child
 * positions.
 */
package com.selberen.esl.fragment.activity;

import android.view.View;
import android.widget.ExpandableListView;

class ReplyChildClickListener implements ExpandableListView.OnChildClickListener {
    final MarketDetailActivity activity;

    ReplyChildClickListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        activity.showReplyDialog(false, groupPosition,childPosition);
        // Returning false leaves the click unconsumed, so the list's own child-click handling
        // still runs.
        return false;
    }
}
