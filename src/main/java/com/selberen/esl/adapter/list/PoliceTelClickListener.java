package com.selberen.esl.adapter.list;

import android.view.View;

import com.selberen.esl.bean.report.PoliceBean;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.StringUtils2;

/**
 * Dials the police station phone number; does nothing when StringUtils2.isEmpty reports it as
 * empty.
 */
class PoliceTelClickListener implements View.OnClickListener {
	final ReportPoliceAdapter adapter;
	final PoliceBean bean;

	PoliceTelClickListener(ReportPoliceAdapter adapter, PoliceBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		if(!StringUtils2.isEmpty(bean.getPoliceStationTel())){
			PhoneUtil.callPhone(adapter.context,bean.getPoliceStationTel());
		}
	
	}
}
