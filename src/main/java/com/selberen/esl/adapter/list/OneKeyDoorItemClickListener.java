/*
 * Relays a click on a OneKeyDoorInfoAdapter row's tv_open view to the adapter's
 * onItemClickListener with that row's position. Nothing happens without a listener, and callback
 * exceptions are printed instead of propagating.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class OneKeyDoorItemClickListener implements View.OnClickListener {
    final OneKeyDoorInfoAdapter adapter;
    final int position;

    OneKeyDoorItemClickListener(OneKeyDoorInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onItemClickListener != null){
            try {
                adapter.onItemClickListener.onItemClick(view, position);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
