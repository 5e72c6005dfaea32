/*
 * Shows a property company's name, level and legal-person phone in PropertyActivity when the
 * status is 0 and results exist, and hides the loading dialog in every case.
 */
package com.selberen.esl.activity.home.Information;

import com.android.volley.Response;
import com.selberen.esl.bean.company.InformationResultsBean;

class PropertyInfoResponseListener implements Response.Listener<InformationResultsBean>{
    final PropertyActivity activity;
    PropertyInfoResponseListener(PropertyActivity activity) {this.activity = activity;}
    @Override
    public void onResponse(InformationResultsBean informationResultsBean) {
        if(informationResultsBean.getStatus()==0 && informationResultsBean.getResults() != null){
            activity.tvName.setText(informationResultsBean.getResults().getName());
            // A missing level name falls back to the literal "无" rather than leaving the field
            // blank.
            activity.tvLevel.setText(informationResultsBean.getResults().getLevelName() != null ? informationResultsBean.getResults().getLevelName() : "无" );
            activity.tvPhone.setText(informationResultsBean.getResults().getLegalPersonPhone());

        }
        activity.hideLoading();
    }
}
