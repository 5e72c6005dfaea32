package com.selberen.esl.adapter.list;

import com.selberen.esl.fragment.door.OpenDoorDialogFragment;

/**
 * Dismiss callback for the open-door dialog. On success it passes the adapter and the row's holder
 * to DoorListAdapter.access$5600.
 */
class DoorDialogSuccessCallbackC implements OpenDoorDialogFragment.DismissListener {

    final DoorListAdapter adapter;
    final DoorListAdapter.DoorViewHolder holder;

    DoorDialogSuccessCallbackC(DoorListAdapter doorListAdapter, DoorListAdapter.DoorViewHolder doorViewHolder) {
        this.adapter = doorListAdapter;
        this.holder = doorViewHolder;
    }

    @Override
    public void onSuccess() {
        DoorListAdapter.access$5600(this.adapter, this.holder);
    }
}
