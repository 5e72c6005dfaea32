/*
 * Adds a list of HouseBean records, held as Results, to BaseBean. The list is null until set, and
 * the setter keeps the caller's list rather than a copy.
 */
package com.selberen.esl.bean.house;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

/**
 * 返回房间列表的实体类
 */
public class HouseResultsBean extends BaseBean {
	private List<HouseBean> Results;

	public List<HouseBean> getResults() {
		return Results;
	}

	public void setResults(List<HouseBean> results) {
		Results = results;
	}
}
