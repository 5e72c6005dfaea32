/*
 * Handles a tap on a DoorListAdapter3 row. A door whose company type matches the dictionary value
 * for ESL_DOOR_HB is opened directly. For any other door the storage write permission is requested
 * first, and StoragePermissionCallback completes the open.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

import com.selberen.esl.bean.onekeydoor.HBMJDoorListBean;
import me.weyye.hipermission.HiPermission;

class OpenDoorClickListener implements android.view.View.OnClickListener {
    final DoorListAdapter3 adapter;
    final DoorListAdapter3.DoorViewHolder viewHolder;
    final int position;

    OpenDoorClickListener(DoorListAdapter3 adapter, int position, DoorListAdapter3.DoorViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // A null company type throws on the comparison.
        HBMJDoorListBean hbmjDoorListBean = adapter.items.get(position);
        if (hbmjDoorListBean.getDoorCompanyType().equals(adapter.appCache.getDictionaryGuid("ESL_DOOR_HB"))) {
            adapter.openAllDoors(position, viewHolder);
            // After opening, this row's holder shows the single-door layout and hides the
            // dual-door layout.
            viewHolder.singleDoorLayout.setVisibility(View.VISIBLE);
            viewHolder.dualDoorLayout.setVisibility(View.GONE);
        } else {
            // The callback keeps this listener, so it can reach the adapter, position and holder
            // when the permission result arrives.
            HiPermission.create(adapter.context13)
                    .checkSinglePermission("android.permission.WRITE_EXTERNAL_STORAGE",
                            new StoragePermissionCallback(this));
        }
    }
}
