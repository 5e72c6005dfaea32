/*
 * Takes a location fix for the dispute form and stores its coordinates in the activity's lat and
 * lng fields.
 */
package com.selberen.esl.activity.community.govern;

import com.baidu.location.BDLocation;
import com.selberen.esl.util.LocationHelper;

class DisputeAddLocationListener implements LocationHelper.OnLocationListener {
  final DisputeAddActivity activity;

  DisputeAddLocationListener(DisputeAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLocation(BDLocation location) {
    activity.lat = location.getLatitude();
    activity.lng = location.getLongitude();
    // Shows latitude first, joined to longitude by a full-width comma.
    activity.tvLatLng.setText(activity.lat + "，" + activity.lng);
    activity.tvAddress.setText(location.getAddrStr());
    // Loading is dismissed only after the coordinates and address are written.
    activity.hideLoading();
  }
}
