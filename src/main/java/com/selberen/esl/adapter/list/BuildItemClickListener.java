/*
 * Relays a tap on a BuildAdapter2 row to the adapter's onItemClickListener, passing the position
 * fixed when the listener was built. A missing listener means nothing happens, and any exception
 * the callback throws is only printed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class BuildItemClickListener implements View.OnClickListener {

    final BuildAdapter2 adapter;
    final int position;

    BuildItemClickListener(BuildAdapter2 adapter, int position) {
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
