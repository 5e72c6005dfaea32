package com.selberen.esl.adapter.list;

import com.selberen.esl.fragment.door.OpenDoorDialogFragment;

/**
 * Dismiss callback for the open-door dialog. On success it passes the adapter and the row's holder
 * to DoorListAdapter.disableButtonsTemporarily.
 */
class AllDoorsDialogSuccessCallback implements OpenDoorDialogFragment.DismissListener {

    final DoorListAdapter adapter;
    final DoorListAdapter.DoorViewHolder holder;

    AllDoorsDialogSuccessCallback(DoorListAdapter doorListAdapter, DoorListAdapter.DoorViewHolder doorViewHolder) {
        this.adapter = doorListAdapter;
        this.holder = doorViewHolder;
    }

    @Override
    public void onSuccess() {
        this.adapter.disableButtonsTemporarily(this.holder);
    }
}
