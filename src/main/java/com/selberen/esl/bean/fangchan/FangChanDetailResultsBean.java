/*
 * Holds a detail response: a single FangChanInfoBean as Results next to a PageBean, on top of
 * BaseBean. FangChanResultsBean pairs a PageBean with a list of these instead.
 */
package com.selberen.esl.bean.fangchan;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

public class FangChanDetailResultsBean extends BaseBean{

	private PageBean Page;
	private FangChanInfoBean Results;

	public PageBean getPage() {
		return Page;
	}

	public FangChanInfoBean getResults() {
		return Results;
	}

	public void setPage(PageBean page) {
		this.Page = page;
	}

	public void setResults(FangChanInfoBean results) {
		this.Results = results;
	}

}
