/*
 * Opens the reply dialog for a tapped group row, passing true and 0 in the child slot.
 */
package com.selberen.esl.fragment.activity;

import android.view.View;
import android.widget.ExpandableListView;

class ReplyGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final MarketDetailActivity activity;

    ReplyGroupClickListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, android.view.View view, int groupPosition, long id) {
        activity.showReplyDialog(true, groupPosition,0);
        // Returning true consumes the click, so tapping a group does not expand or collapse it.
        return true;
    }
}
