/*
 * Forwards a tap on an organisation row to OrgAdapter2's onViewClickListener, not its
 * onItemClickListener, passing the bound position; exceptions from the callback are printed and
 * swallowed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class OrgClickListener implements View.OnClickListener {

    final OrgAdapter2 adapter;

    final int position;

    OrgClickListener(OrgAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onViewClickListener != null) {
            try {
                adapter.onViewClickListener.onClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
