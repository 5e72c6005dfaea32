/*
 * Turns the door list returned after login into local door rows and ends the login. On a zero
 * status it saves the park list, flattens every park's doors into DoorList entries and passes them
 * to the manager. It then broadcasts the login action locally and closes the login screen. On any
 * other status it only logs and shows a toast, and the screen stays open.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.Response;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.onekeydoor.HBMJDoorListBean;
import com.selberen.esl.bean.onekeydoor.HBMJDoorListResultsBean;
import com.selberen.esl.db.DoorList;
import com.selberen.esl.util.ParkStorage;

import java.util.ArrayList;
import java.util.List;
import com.selberen.esl.util.LogUtil;


/**
 * 描    述：获取门禁列表成功
 */
class DoorListSuccessListener implements Response.Listener<HBMJDoorListResultsBean> {

    final LoginActivity activity;

    DoorListSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(HBMJDoorListResultsBean beans) {
        if (beans.getStatus() == 0) {
            //保存园区列表信息
            ParkStorage.saveParkObject(((BaseActivity) activity).context, beans.getResults());
            // Each door becomes one row with its own code, guid, name and type plus its park's
            // fields. For example, two parks with three doors and one door give four rows, and a
            // park with no doors adds none.
            List<DoorList> list = new ArrayList<>();
            for (int i = 0; i < beans.getResults().size(); i++) {
                for (HBMJDoorListBean.DoorsBean bean : beans.getResults().get(i).getDoors()) {
                    DoorList d = new DoorList();
                    d.setEquipmentId(bean.getDoorCode());
                    d.setGuid(bean.getGuid());
                    d.setIsTem(beans.getResults().get(i).isIsTem());
                    d.setKey(beans.getResults().get(i).getAuthKey());
                    d.setEndDate(beans.getResults().get(i).getEndDate());
                    d.setMobile(beans.getResults().get(i).getMobile());
                    d.setName(bean.getName());
                    d.setType(bean.getType());
                    d.setParkId(beans.getResults().get(i).getParkKey());
                    d.setDoorType(beans.getResults().get(i).getDoorCompanyType());
                    d.setParkGuid(beans.getResults().get(i).getParkID());
                    d.setParkName(beans.getResults().get(i).getParkName());
                    list.add(d);
                }
            }
            // The flattened rows are handed over as one list, after all parks have been walked.
            activity.manager.replaceDoorLists(list);
            LogUtil.debug("获取门禁列表成功");
            Intent intent = new Intent();
            // The broadcast goes through LocalBroadcastManager, so only receivers in this app get
            // it; it is sent before finish.
            intent.setAction("com.selberen.esl.login");
            LocalBroadcastManager.getInstance(((BaseActivity) activity).context).sendBroadcast(intent);
            activity.finish();
        } else {
            LogUtil.debug("获取门禁列表失败！");
            // On a non-zero status no broadcast is sent and the screen stays open, unlike the
            // network-error path, which still ends the login.
            activity.showToast("获取门禁列表失败！");
        }
    }
}
