package com.selberen.esl.adapter.expandable;

import android.view.View;

/**
 * Reports a group tap as a selection only for an org whose children are null or empty. Orgs with
 * children do nothing on a group tap.
 */
class OrgGroupClickListener implements View.OnClickListener {
    final OrgAdapter owner;
    final int position;

    OrgGroupClickListener(OrgAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.groupSelectListener != null
                && (owner.orgs.get(position).getChildren() == null ||
                owner.orgs.get(position).getChildren().size() == 0)) {
            owner.groupSelectListener.onGroupSelect(v, position);
        }
    }
}
