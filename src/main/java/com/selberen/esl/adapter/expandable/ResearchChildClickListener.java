/*
 * Passes a click on a ResearchInputAdapter child row to the adapter's itemListener, with the group
 * and child index captured at bind time, if a listener is set.
 */
package com.selberen.esl.adapter.expandable;

import android.view.View;

class ResearchChildClickListener implements View.OnClickListener {
    final ResearchInputAdapter owner;
    final int groupPosition;
    final int childPosition;

    ResearchChildClickListener(ResearchInputAdapter owner, int groupPosition, int childPosition) {
        this.owner = owner;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        if (owner.itemListener != null) {
            owner.itemListener.onChildItemClick(v, groupPosition, childPosition);
        }
    }
}
