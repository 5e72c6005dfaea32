/*
 * Item click handler for LockDialogFragment's list. The clicked position indexes the fragment's
 * doors list, that door is reported through onDoorOpened, and the dialog is dismissed afterwards.
 */
package com.selberen.esl.fragment.door;

import android.view.View;

import com.selberen.esl.adapter.BaseListAdapter;

class DoorItemClickListener implements BaseListAdapter.OnItemClickListener {
    final LockDialogFragment fragment;

    DoorItemClickListener(LockDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.listener.onDoorOpened(fragment.doors.get(position));
        fragment.dismiss();
    }
}
