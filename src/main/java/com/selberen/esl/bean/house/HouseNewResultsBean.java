/*
 * Adds a list of HouseNewBean entries, held as Results, to BaseBean. The setter keeps the given
 * list reference as is.
 */
package com.selberen.esl.bean.house;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class HouseNewResultsBean extends BaseBean {
	private List<HouseNewBean> Results;

	public List<HouseNewBean> getResults() {
		return Results;
	}

	public void setResults(List<HouseNewBean> Results) {
		this.Results = Results;
	}
}
