/*
 * Forwards a click on one repair status row to the owning RepairStatusAdapter's item listener,
 * passing the position fixed at bind time.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class RepairStatusClickListener implements View.OnClickListener {
    final int position;

    final RepairStatusAdapter owner;

    RepairStatusClickListener(RepairStatusAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Read at click time; exceptions from the callback are caught and printed.
        if (owner.onItemClickListener != null) {

            try {
                owner.onItemClickListener.onItemClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
