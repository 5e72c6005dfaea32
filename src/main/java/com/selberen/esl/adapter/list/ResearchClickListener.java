/*
 * Relays a tap on a ResearchAdapter row to onItemClickListener with the position fixed at bind
 * time. A missing listener means the tap is ignored, and any exception from the callback is
 * printed, not rethrown.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class ResearchClickListener implements View.OnClickListener {

    final ResearchAdapter adapter;
    final int position;

    ResearchClickListener(ResearchAdapter adapter, int position) {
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
