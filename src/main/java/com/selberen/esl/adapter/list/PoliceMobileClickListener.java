package com.selberen.esl.adapter.list;

import android.view.View;

import com.selberen.esl.bean.report.PoliceBean;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.StringUtils;

/**
 * Dials the police mobile number; does nothing when StringUtils.isEmpty reports it as empty.
 */
class PoliceMobileClickListener implements View.OnClickListener {
	final ReportPoliceAdapter adapter;
	final PoliceBean bean;

	PoliceMobileClickListener(ReportPoliceAdapter adapter, PoliceBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		if(!StringUtils.isEmpty(bean.getMobile())){
			PhoneUtil.call(adapter.context,bean.getMobile());
		}
	}
}
