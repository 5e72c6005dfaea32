/*
 * Passes a click on a BusinessAdapter row to onItemClickListener together with the row position
 * stored at construction. The click does nothing when no listener is registered, and callback
 * exceptions are caught and printed.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class BusinessClickListener implements View.OnClickListener {

    final BusinessAdapter adapter;
    final int position;

    BusinessClickListener(BusinessAdapter adapter, int position) {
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
