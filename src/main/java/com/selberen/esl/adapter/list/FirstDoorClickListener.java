package com.selberen.esl.adapter.list;

import android.Manifest;
import android.view.View;


import me.weyye.hipermission.HiPermission;

/**
 * Asks for storage permission before opening a door. Doors whose company type equals the cached
 * ESL_DOOR_HB value are skipped.
 */
class FirstDoorClickListener implements View.OnClickListener {
    final DoorListAdapter3 adapter;
    final int position;
    final DoorListAdapter3.DoorViewHolder holder;

    FirstDoorClickListener(DoorListAdapter3 adapter, int position, DoorListAdapter3.DoorViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String companyTypeGn = adapter.appCache.getDictionaryGuid("ESL_DOOR_HB");
        // equals is called on the door's type, so a null type throws, while a null cached value
        // only counts as different.
        if (!adapter.items.get(position).getDoorCompanyType().equals(companyTypeGn)) {

            HiPermission.create(adapter.context13)
                    .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new FirstDoorPermissionCallback(this));
        }
    }
}
