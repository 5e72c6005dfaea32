package com.selberen.esl.adapter.expandable;

import android.view.View;

/**
 * Passes a child row tap, with its group and child positions, to the owner's childItemListener
 * when one is set.
 */
class OrgChildClickListener implements View.OnClickListener {
    final OrgAdapter owner;
    final int groupPosition;
    final int childPosition;

    OrgChildClickListener(OrgAdapter owner, int groupPosition, int childPosition) {
        this.owner = owner;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        if (owner.childItemListener != null) {
            owner.childItemListener.onChildItemClick(v, groupPosition, childPosition);
        }
    }
}
