/*
 * Handles a click on a door row by reading the door at the stored position. For any company type
 * other than the ESL_DOOR_HB dictionary value, it asks HiPermission for storage permission.
 */
package com.selberen.esl.adapter.list;

import android.view.View;


import me.weyye.hipermission.HiPermission;

class DoorPermissionLayoutClickListener implements View.OnClickListener {

    final DoorListAdapter adapter;
    final int position;
    final DoorListAdapter.DoorViewHolder holder;

    DoorPermissionLayoutClickListener(DoorListAdapter doorListAdapter, int position, DoorListAdapter.DoorViewHolder doorViewHolder) {
        this.adapter = doorListAdapter;
        this.position = position;
        this.holder = doorViewHolder;
    }

    @Override
    public void onClick(View view) {
        // doors not of the ESL_DOOR_HB company type ask for storage permission first
        if (!this.adapter.items.get(this.position).getDoorCompanyType().equals(this.adapter.doorService.getDictionaryValue("ESL_DOOR_HB"))) {
            // Doors matching ESL_DOOR_HB fall through, so the click does nothing for them.
            // getDoorCompanyType must be non-null because equals is called on it.
            HiPermission.create(this.adapter.context3).checkSinglePermission("android.permission.WRITE_EXTERNAL_STORAGE", new DoorPermissionLayoutPermissionCallback(this));
        }
    }
}
