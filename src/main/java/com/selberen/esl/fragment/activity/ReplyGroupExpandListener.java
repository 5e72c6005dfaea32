/*
 * Implements the group-expand callback with an empty body, so expanding a group triggers no extra
 * work.
 */
package com.selberen.esl.fragment.activity;

import android.widget.ExpandableListView;

class ReplyGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final MarketDetailActivity activity;

    ReplyGroupExpandListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {

    }
}
