/*
 * Extends BaseBean with a PageBean and a list of ShangPuInfoBean records, so one object carries a
 * page of these records. Unlike the research results, the list sits directly in Results without a
 * wrap bean.
 */
package com.selberen.esl.bean.shangpu;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class ShangPuResultsBean extends BaseBean {
	private PageBean Page;
	private List<ShangPuInfoBean> Results;
	public PageBean getPage() {
		return Page;
	}
	public List<ShangPuInfoBean> getResults() {
		return Results;
	}
	public void setPage(PageBean page) {
		Page = page;
	}
	public void setResults(List<ShangPuInfoBean> results) {
		Results = results;
	}
}
