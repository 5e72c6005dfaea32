/*
 * Redraws the map search results from a park search reply. On a zero status it clears the map and
 * both lists, copies every park into a marker bean with selection off and hands the markers to
 * setMark. Otherwise only the loading indicator changes.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.bean.park.ParkMarkBean;
import com.selberen.esl.bean.park.ParkNewResultsBean;

/**
 * 描    述：搜索园区成功
 */
class SearchParkSuccessListener implements Response.Listener<ParkNewResultsBean> {

    final SearchParkMapActivity activity;

    SearchParkSuccessListener(SearchParkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ParkNewResultsBean beans) {
        activity.hideLoading();
        if (beans.getStatus() == 0) {
            activity.isMoving = false;
            activity.mBaiduMap.clear();
            activity.mNearbyList.clear();
            activity.mMarkList.clear();
            // mNearbyList keeps the parks and mMarkList one marker per park in the same order, so
            // index i in one matches index i in the other. For example, three results give three
            // markers.
            activity.mNearbyList.addAll(beans.getResults());
            for (ParkBean bean : activity.mNearbyList) {
                ParkMarkBean b = new ParkMarkBean();
                b.setGuid(bean.getGuid());
                b.setName(bean.getName());
                b.setAddress(bean.getAddress());
                b.setLongitude(bean.getLongitude());
                b.setLatitude(bean.getLatitude());
                b.setCreateUserInfoID(bean.getCreateUserInfoID());
                b.setIsDelete(bean.getIsDelete());
                b.setCreateTime(bean.getCreateTime());
                b.setProvinceId(bean.getProvinceId());
                b.setCityId(bean.getCityId());
                b.setDistrictId(bean.getDistrictId());
                b.setStreetId(bean.getStreetId());
                b.setRemark(bean.getRemark());
                b.setCityLevels(bean.getCityLevels());
                // Every new marker starts unselected.
                b.setSelect(false);
                activity.mMarkList.add(b);
            }
            activity.setMark(activity.mMarkList);
        }
    }
}
