/*
 * Copies a park-info response into ProjectActivity's text views when the status is 0 and results
 * are present, then hides the loading dialog in every case. Each field is set on its own view.
 * There is no empty-state view here, so after a failed or empty response the views keep whatever
 * they showed before.
 */
package com.selberen.esl.activity.home.Information;

import com.android.volley.Response;
import com.selberen.esl.bean.park.ParkInfoResultsBean;

class ProjectInfoResponseListener implements Response.Listener<ParkInfoResultsBean> {
    final ProjectActivity activity;
    ProjectInfoResponseListener(ProjectActivity activity) {this.activity = activity;}
    @Override
    public void onResponse(ParkInfoResultsBean parkInfoResultsBean) {
        if (parkInfoResultsBean.getStatus() == 0 && parkInfoResultsBean.getResults() != null) {
            activity.tvParkName.setText(parkInfoResultsBean.getResults().getName());
            activity.tvDeveloperName.setText(parkInfoResultsBean.getResults().getDeveloperName());
            activity.tvHandoverTime.setText(parkInfoResultsBean.getResults().getHandoverTime());
            // Areas are turned into text by string concatenation with a square-metre suffix; for
            // example, a value of 1200 shows as 1200㎡.
            activity.tvPlaceArea.setText(parkInfoResultsBean.getResults().getPlaceArea() + "㎡");
            activity.tvBuildArea.setText(parkInfoResultsBean.getResults().getBuildArea() + "㎡");
            // Counts are appended to an empty string so setText gets text. An int passed to
            // TextView.setText would be taken as a string resource id.
            activity.tvBuildingCount.setText(parkInfoResultsBean.getResults().getBuildingCount() + "");
            activity.tvUnitsCount.setText(parkInfoResultsBean.getResults().getUnitsCount() + "");
            activity.tvHouseCount.setText(parkInfoResultsBean.getResults().getHouseCount() + "");
            activity.tvCheckinCount.setText(parkInfoResultsBean.getResults().getCheckinCount() + "");
            // Rates get a percent sign appended; for example, 35 shows as 35%.
            activity.tvVolumeRate.setText(parkInfoResultsBean.getResults().getVolumeRate() + "%");
            activity.tvGreenArea.setText(parkInfoResultsBean.getResults().getGreenArea() + "㎡");
            activity.tvGreenRate.setText(parkInfoResultsBean.getResults().getGreenRate() + "%");
            activity.tvLiftCount.setText(parkInfoResultsBean.getResults().getLiftCount() + "");
            activity.tvCarAreaCount.setText(parkInfoResultsBean.getResults().getCarAreaCount() + "");
            // Text fields are passed through unchanged, and TextView shows a null value as an
            // empty field.
            activity.tvWaterSystem.setText(parkInfoResultsBean.getResults().getWaterSystem());
            activity.tvSecuritySystem.setText(parkInfoResultsBean.getResults().getSecuritySystem());
            activity.tvAddress.setText(parkInfoResultsBean.getResults().getAddress());
            activity.tvJieDao.setText(parkInfoResultsBean.getResults().getCityName());
            activity.tvFireControlSystem.setText(parkInfoResultsBean.getResults().getFireControlSystem());
            activity.tvPublicFacilities.setText(parkInfoResultsBean.getResults().getPublicFacilities());
            activity.tvClubArea.setText(parkInfoResultsBean.getResults().getClubArea() + "㎡");
            activity.tvPropertyHouseNo.setText(parkInfoResultsBean.getResults().getPropertyHouseNo());
            activity.tvPropertyArea.setText(parkInfoResultsBean.getResults().getPropertyArea() + "㎡");

        }
        activity.hideLoading();
    }
}
