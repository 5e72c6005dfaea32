/*
 * Extends BaseBean with a single ResearchBean held in Results, set and read as is.
 */
package com.selberen.esl.bean.research;

import com.selberen.esl.bean.sys.BaseBean;

public class ResearchResultsBean extends BaseBean {
	
	private ResearchBean Results;

	public ResearchBean getResults() {
		return Results;
	}

	public void setResults(ResearchBean results) {
		Results = results;
	}
	
}
