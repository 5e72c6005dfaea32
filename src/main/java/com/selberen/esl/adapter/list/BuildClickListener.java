/*
 * Forwards a click on a BuildAdapter row to that adapter's onItemClickListener with the position
 * captured at bind time. With no listener set the click is ignored, and exceptions the listener
 * throws are printed, not rethrown.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class BuildClickListener implements View.OnClickListener {

    final BuildAdapter adapter;
    final int position;

    BuildClickListener(BuildAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        if (adapter.onItemClickListener != null) {//监听器
            try {
                adapter.onItemClickListener.onItemClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
