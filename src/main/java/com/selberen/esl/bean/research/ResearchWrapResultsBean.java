/*
 * Extends BaseBean with a Results field that carries a ResearchWrapBean, that is, a page of
 * surveys.
 */
package com.selberen.esl.bean.research;

import com.selberen.esl.bean.sys.BaseBean;

public class ResearchWrapResultsBean extends BaseBean {
	
	private ResearchWrapBean Results;
	
	public ResearchWrapBean getResults() {
		return Results;
	}
	
	public void setResults(ResearchWrapBean results) {
		Results = results;
	}

}
