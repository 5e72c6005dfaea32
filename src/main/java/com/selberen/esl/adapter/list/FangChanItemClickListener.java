package com.selberen.esl.adapter.list;

import android.view.View;

/**
 * Forwards a row click with the position captured at bind time. It does nothing without a
 * listener, and listener exceptions are printed and swallowed.
 */
class FangChanItemClickListener implements View.OnClickListener{

    final FangChanListAdapter2 owner;
    final int position;

    FangChanItemClickListener(FangChanListAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (owner.onItemClickListener != null) {
            try {
                owner.onItemClickListener.onItemClick(view,position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
