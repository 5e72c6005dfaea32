/*
 * Passes a MyActivityListAdapter row's position to the adapter's cancelListener on click;
 * cancelListener must be set first, since it is used without a null check.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class MyActivityClickForwarder implements View.OnClickListener {
    final MyActivityListAdapter adapter;
    final int position;

    MyActivityClickForwarder(MyActivityListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.cancelListener.onCancel(this.position);
    }
}
