/*
 * Adds one HouseWrapBean, which holds a page of houses and its PageBean, as Results to BaseBean.
 */
package com.selberen.esl.bean.house;

import com.selberen.esl.bean.sys.BaseBean;

public class HouseWrapResultsBean extends BaseBean {
	private HouseWrapBean Results;

	public HouseWrapBean getResults() {
		return Results;
	}

	public void setResults(HouseWrapBean Results) {
		this.Results = Results;
	}

}
