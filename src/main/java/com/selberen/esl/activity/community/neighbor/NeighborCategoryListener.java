/*
 * Builds the flat category list behind the picker dialog from the server's grouped results, then
 * opens the dialog.
 */
package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.selberen.esl.bean.org.LowerTypeBean;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.org.OrgResultsBean;

import java.util.ArrayList;
import java.util.List;

class NeighborCategoryListener implements Response.Listener<OrgResultsBean> {
	final NeighborActivity activity;

	NeighborCategoryListener(NeighborActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(OrgResultsBean response) {
		if (response.getStatus() == 0) {
			activity.data.clear();
			// Empty results leave data cleared and open no dialog.
			if (response.getResults().size() > 0) {
				// A synthetic group goes first, holding one child labelled 全部类型 whose id comes
				// from the dictionary entry ESL_LLQ, so data[0] is always that entry.
				OrgBean bean = new OrgBean();
				List<LowerTypeBean> beanList = new ArrayList<>();
				LowerTypeBean lowerTypeBean = new LowerTypeBean();
				lowerTypeBean.setId(activity.manager.getDictionaryValue("ESL_LLQ"));
				lowerTypeBean.setText("全部类型");
				beanList.add(lowerTypeBean);
				bean.setChildren(beanList);
				// The insert goes into the response's own list, so that list must allow adds.
				response.getResults().add(0, bean);
				for (OrgBean orgBean : response.getResults()) {
					// Groups with null children add nothing; the others add their children in
					// order.
					if (orgBean.getChildren() != null) {
						for (LowerTypeBean orgChild : orgBean.getChildren()) {
							activity.data.add(orgChild);
						}
					}
				}
				activity.showDialog();
			}
		}
		activity.hideLoading();
	}
}
