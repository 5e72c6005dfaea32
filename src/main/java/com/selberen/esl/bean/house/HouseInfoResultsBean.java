/*
 * Adds a single HouseBean, held as Results, to BaseBean.
 */
package com.selberen.esl.bean.house;

import com.selberen.esl.bean.sys.BaseBean;

public class HouseInfoResultsBean extends BaseBean {

	private HouseBean Results;

	public HouseBean getResults() {
		return Results;
	}

	public void setResults(HouseBean results) {
		Results = results;
	}
}
