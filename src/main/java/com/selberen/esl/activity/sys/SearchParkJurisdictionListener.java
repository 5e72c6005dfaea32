/*
 * Handles the park-switch reply in SearchParkActivity and, on status 0, starts the role switch
 * with a jurisdiction chosen for the tapped row. A row from the user's own list is taken as is
 * from mMyList. A row from mNearbyList is turned into a new Jurisdiction, either from its first
 * house or as a visitor role. A non-zero status shows a toast and calls sendParkChangeReceiver
 * instead.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.util.LogUtil;


/**
 * @description 搜索小区--小区切换监听器
 */
class SearchParkJurisdictionListener implements Response.Listener<BaseBean> {
    final SearchParkActivity activity;
    /**
     * Chooses which list position refers to; that list must still hold the same row when the reply
     * arrives, since the row is read by index only then.
     */
    final boolean isMyList;
    final int position;

    SearchParkJurisdictionListener(SearchParkActivity activity, boolean isMyList, int position) {
        this.activity = activity;
        this.isMyList = isMyList;
        this.position = position;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0)//返回码为0时正确
        {
            LogUtil.log("小区切换成功");
            if (isMyList) {
                activity.switchJurisdiction(activity.mMyList.get(position));
            } else {
                Jurisdiction jur = new Jurisdiction();
                // A nearby park with houses takes everything from its first house and that house's
                // first jurisdiction. A first house with no jurisdictions is handled as a park with no houses.
                if (activity.mNearbyList.get(position).getHouseList() != null && activity.mNearbyList.get(position).getHouseList().size() > 0
                        && activity.mNearbyList.get(position).getHouseList().get(0).getJurisdiction().size() > 0) {
                    // Example: houses [A, B] where A has jurisdictions [J1, J2] give the guid,
                    // name and category from J1 and the body and park fields from A; B and J2 are
                    // ignored.
                    jur.setGuid(activity.mNearbyList.get(position).getHouseList().get(0).getJurisdiction().get(0).getGuid());
                    jur.setName(activity.mNearbyList.get(position).getHouseList().get(0).getJurisdiction().get(0).getName());
                    jur.setBodyID(activity.mNearbyList.get(position).getHouseList().get(0).getBodyID());
                    jur.setBodyName(activity.mNearbyList.get(position).getHouseList().get(0).getBodyName());
                    jur.setParkID(activity.mNearbyList.get(position).getHouseList().get(0).getParkID());
                    jur.setParkName(activity.mNearbyList.get(position).getHouseList().get(0).getParkName());
                    jur.setSystemCategoryID(activity.mNearbyList.get(position).getHouseList().get(0).getJurisdiction().get(0).getCategoryID());
                    jur.setSysteCategorymName(activity.mNearbyList.get(position).getHouseList().get(0).getJurisdiction().get(0).getSystemName());
                    // Marks this as a non-visitor role, the opposite of the fallback branch below.
                    jur.setIsYouKe(false);
                } else {
                    // A park with no houses, or whose first house has no jurisdictions, becomes a visitor jurisdiction. The park's guid and
                    // name fill both the body and the park fields.
                    jur.setGuid(activity.manager.getDictionaryValue("ESL_YK"));
                    jur.setName("游客");
                    jur.setBodyID(activity.mNearbyList.get(position).getGuid());
                    jur.setBodyName(activity.mNearbyList.get(position).getName());
                    jur.setParkID(activity.mNearbyList.get(position).getGuid());
                    jur.setParkName(activity.mNearbyList.get(position).getName());
                    // The category id and name are fixed constants here rather than values taken
                    // from the park data.
                    jur.setSystemCategoryID("574de170-4dc0-4627-9719-34606bb3cf92");
                    jur.setSysteCategorymName("易安居业主版");
                    jur.setIsYouKe(true);
                }
                // Both branches meet here, so after a successful park switch a role-switch request
                // is sent for nearby rows as well as for rows from mMyList.
                activity.switchJurisdiction(jur);
            }

        } else {
            activity.showToast("小区切换失败");
            LogUtil.log("小区切换失败");
            activity.sendParkChangeReceiver();
        }
    }
}
