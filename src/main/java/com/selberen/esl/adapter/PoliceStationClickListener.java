/*
 * Calls the police station telephone number of the entry at the captured position in
 * ReportPoliceAdapter's list when the view is clicked. It does nothing if that number is empty.
 */
package com.selberen.esl.adapter;

import android.view.View;

import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.StringUtils;

class PoliceStationClickListener implements View.OnClickListener {
    final ReportPoliceAdapter owner;
    final int position;

    PoliceStationClickListener(ReportPoliceAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!StringUtils.isEmpty(owner.policeList.get(position).getPoliceStationTel())) {
            PhoneUtil.call(owner.context, owner.policeList.get(position).getPoliceStationTel());
        }
    }
}
