/*
 * Reacts to a row's download control only when the row's door company type differs from the
 * "ESL_DOOR_HB" dictionary GUID. For such a row it requests storage write permission and lets
 * DoorDownloadPermissionCallback go on to openDoorWithFilter; rows of that type ignore the click.
 */
package com.selberen.esl.adapter.list;

import android.view.View;


import me.weyye.hipermission.HiPermission;

class DoorDownloadClickListener implements View.OnClickListener {
    final DoorListAdapter adapter;
    final int position;
    final DoorListAdapter.DoorViewHolder holder;

    DoorDownloadClickListener(DoorListAdapter adapter, int position, DoorListAdapter.DoorViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public void onClick(View v) {
        if (!adapter.items.get(position).getDoorCompanyType().equals(adapter.doorService.getDictionaryGuid("ESL_DOOR_HB"))) {
            HiPermission.create(adapter.context3).checkSinglePermission("android.permission.WRITE_EXTERNAL_STORAGE", new DoorDownloadPermissionCallback(this));
        }
    }
}
