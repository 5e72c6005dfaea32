/*
 * Sends a click on an organisation row to OrgListAdapter's item listener with the row's captured
 * position. The call is skipped when no listener is set, and any exception the listener throws is
 * printed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

/**
 * 组织树点击监听
 */
class OrgListItemClickListener implements View.OnClickListener {
    private final OrgListAdapter outer;
    private final int position;

    OrgListItemClickListener(OrgListAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (outer.onItemClickListener != null) {
            try {
                outer.onItemClickListener.onItemClick(view, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
