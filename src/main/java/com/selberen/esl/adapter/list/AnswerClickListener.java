/*
 * Forwards a click on one answer row to the owning AnswerListAdapter's item listener, passing the
 * position fixed at bind time.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class AnswerClickListener implements View.OnClickListener {
    final int position;

    final AnswerListAdapter owner;

    AnswerClickListener(AnswerListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still works; with none set,
        // the click does nothing.
        if (owner.onItemClickListener != null) {

            try {
                owner.onItemClickListener.onItemClick(v, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
