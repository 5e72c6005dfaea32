/*
 * Turns the door-list reply for OpenDoorNew2Activity into a flat list of DoorList records and
 * stores it. The raw result list is saved through ParkStorage before it is flattened.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.selberen.esl.bean.onekeydoor.HBMJDoorListBean;
import com.selberen.esl.bean.onekeydoor.HBMJDoorListResultsBean;
import com.selberen.esl.db.DoorList;
import com.selberen.esl.util.ParkStorage;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

class DoorListLoadListener implements Response.Listener<HBMJDoorListResultsBean> {
    final OpenDoorNew2Activity activity;

    DoorListLoadListener(OpenDoorNew2Activity openDoorNew2Activity) {
        this.activity = openDoorNew2Activity;
    }

    @Override
    public void onResponse(HBMJDoorListResultsBean baseBean) {
        String msg = "获取门禁列表失败！";
        // Only status 0 changes stored data. Any other status just logs the failure message set
        // above.
        if (baseBean.getStatus() == 0) {
            msg = "获取门禁列表成功";
            ParkStorage.saveParkObject(activity.context, baseBean.getResults());
            List<DoorList> doorListList = new ArrayList<>();
            // Each park result expands into one record per door. Door code, guid, name and type
            // come from the door entry. Key, end date, mobile, park key, park id, park name,
            // company type and the temporary flag are copied from the enclosing park. So a park
            // with three doors gives three records that share those park values.
            for (int i = 0; i < baseBean.getResults().size(); i++) {
                for (HBMJDoorListBean.DoorsBean doorsBean : baseBean.getResults().get(i).getDoors()) {
                    DoorList df = new DoorList();
                    df.setEquipmentId(doorsBean.getDoorCode());
                    df.setGuid(doorsBean.getGuid());
                    df.setIsTem(baseBean.getResults().get(i).isIsTem());
                    df.setKey(baseBean.getResults().get(i).getAuthKey());
                    df.setEndDate(baseBean.getResults().get(i).getEndDate());
                    df.setMobile(baseBean.getResults().get(i).getMobile());
                    df.setName(doorsBean.getName());
                    df.setType(doorsBean.getType());
                    df.setParkId(baseBean.getResults().get(i).getParkKey());
                    df.setDoorType(baseBean.getResults().get(i).getDoorCompanyType());
                    df.setParkGuid(baseBean.getResults().get(i).getParkID());
                    df.setParkName(baseBean.getResults().get(i).getParkName());
                    doorListList.add(df);
                }
            }
            // The full set is passed to replaceDoorLists in a single call, after every park has
            // been flattened.
            activity.manager.replaceDoorLists(doorListList);

        }
        Logger.d((Object) msg);
    }
}
