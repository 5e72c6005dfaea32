/*
 * Handles a tap on a DoorListAdapter3 row's second door by asking HiPermission for storage-write
 * permission and handing the result to a SecondDoorPermissionCallback built on this listener.
 */
package com.selberen.esl.adapter.list;

import android.Manifest;
import android.view.View;

import me.weyye.hipermission.HiPermission;

class SecondDoorClickListener implements View.OnClickListener {

    final DoorListAdapter3 adapter;

    final int position;

    final DoorListAdapter3.DoorViewHolder holder;

    SecondDoorClickListener(DoorListAdapter3 adapter, int position, DoorListAdapter3.DoorViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Doors whose type is the ESL_DOOR_HB dictionary GUID skip the request, so a tap on them
        // does nothing.
        if (!adapter.items.get(position).getDoorCompanyType().equals(adapter.appCache.getDictionaryGuid("ESL_DOOR_HB"))) {
            HiPermission.create(adapter.context13)
                    .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new SecondDoorPermissionCallback(this));
        }
    }
}
