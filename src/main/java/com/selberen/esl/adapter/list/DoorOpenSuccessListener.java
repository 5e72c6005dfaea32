/*
 * When the open-door dialog reports success through its DismissListener, hands the captured
 * DoorListAdapter3 row holder back to the adapter's setOnPageClickListener.
 */
package com.selberen.esl.adapter.list;

import com.selberen.esl.fragment.door.OpenDoorDialogFragment;

class DoorOpenSuccessListener implements OpenDoorDialogFragment.DismissListener {

    final DoorListAdapter3 adapter;

    final DoorListAdapter3.DoorViewHolder holder;

    DoorOpenSuccessListener(DoorListAdapter3 adapter, DoorListAdapter3.DoorViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        adapter.setOnPageClickListener(holder);
    }
}
