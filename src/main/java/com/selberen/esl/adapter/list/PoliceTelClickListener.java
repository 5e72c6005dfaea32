package com.selberen.esl.adapter.list;

import android.view.View;

import com.selberen.esl.bean.report.PoliceBean;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.StringUtils;

/**
 * Dials the police station phone number; does nothing when StringUtils.isEmpty reports it as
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
		if(!StringUtils.isEmpty(bean.getPoliceStationTel())){
			PhoneUtil.call(adapter.context,bean.getPoliceStationTel());
		}
	
	}
}
