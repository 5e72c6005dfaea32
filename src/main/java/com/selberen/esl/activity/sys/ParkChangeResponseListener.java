/*
 * Handles the server reply to a park switch started from SearchParkActivityOld. On status 0 it
 * takes the clicked item at the stored position from one of the activity's lists and makes it the
 * current jurisdiction; a park is first wrapped in a visitor Jurisdiction. Any other status shows
 * a toast, logs the failure and sends the local park-change broadcast.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.db.Park;
import com.selberen.esl.util.LogUtil;


class ParkChangeResponseListener implements Response.Listener<BaseBean> {
    final SearchParkActivityOld activity;
    final int position;

    ParkChangeResponseListener(SearchParkActivityOld activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0) {
            LogUtil.log("小区切换成功");

            Park park = null;
            Jurisdiction jurisdiction;

            // 获取被点击item，生成jurisdiction
            if (activity.isMy) {
                jurisdiction = activity.dataMy.get(position);
            } else {
                if (activity.isPark == 0) {
                    park = activity.data.get(position);
                } else if (activity.isPark == 1) {
                    park = activity.dataHistory.get(position);
                }

                // isPark must be 0 or 1 here; for any other value park is still null when its
                // fields are read below.
                jurisdiction = new Jurisdiction();
                // The guid comes from the dictionary entry ESL_YK, so the dictionaries must
                // already be loaded. Both the body and the park take their ID and name from the
                // same park.
                jurisdiction.setGuid(activity.manager.getDictionaryGuid("ESL_YK"));
                jurisdiction.setName("游客");
                jurisdiction.setBodyID(park.getGuid());
                jurisdiction.setBodyName(park.getName());
                jurisdiction.setParkID(park.getGuid());
                jurisdiction.setParkName(park.getName());
                jurisdiction.setSystemCategoryID("574de170-4dc0-4627-9719-34606bb3cf92");
                jurisdiction.setSysteCategorymName("易安居业主版");
                jurisdiction.setIsYouKe(true);
            }

            // 将该小区设为当前小区
            activity.switchJurisdiction(jurisdiction);
        } else {
            activity.showToast("小区切换失败");
            LogUtil.log("小区切换失败");

            // 只在切换失败时，发送广播
            Intent intent = new Intent();
            intent.setAction("com.selberen.esl.sys.parkChange");
            LocalBroadcastManager.getInstance(activity.context).sendBroadcast(intent);
        }
    }
}
