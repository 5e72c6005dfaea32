/*
 * Handles the open button of a DoorListAdapter row. A row whose door company type equals the
 * dictionary GUID for "ESL_DOOR_HB" opens all doors at once; any other row first requests external
 * storage write permission, and DoorOpenPermissionCallback carries on.
 */
package com.selberen.esl.adapter.list;

import android.view.View;


import me.weyye.hipermission.HiPermission;

class DoorButtonClickListener implements View.OnClickListener {
    final DoorListAdapter adapter;
    final int position;
    final DoorListAdapter.DoorViewHolder holder;

    DoorButtonClickListener(DoorListAdapter adapter, int position, DoorListAdapter.DoorViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public void onClick(View v) {
        if (adapter.items.get(position).getDoorCompanyType().equals(adapter.doorService.getDictionaryGuid("ESL_DOOR_HB"))) {
            adapter.openAllDoors(position, holder);
            // Only the direct path shows the button layout and hides the two-door layout; the
            // permission path leaves both layouts as they were.
            holder.doorButtonLayout.setVisibility(View.VISIBLE);
            holder.twoDoorLayout.setVisibility(View.GONE);
        } else {
            HiPermission.create(adapter.context3).checkSinglePermission("android.permission.WRITE_EXTERNAL_STORAGE", new DoorOpenPermissionCallback(this));
        }
    }
}
