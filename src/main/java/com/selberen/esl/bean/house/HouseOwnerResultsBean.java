/*
 * Adds a list of HouseOwnerBean records, held as Results, to BaseBean. Results is null until
 * setResults is called.
 */
package com.selberen.esl.bean.house;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class HouseOwnerResultsBean extends BaseBean {
	private List<HouseOwnerBean> Results;

	public List<HouseOwnerBean> getResults() {
		return Results;
	}

	public void setResults(List<HouseOwnerBean> Results) {
		this.Results = Results;
	}
}
