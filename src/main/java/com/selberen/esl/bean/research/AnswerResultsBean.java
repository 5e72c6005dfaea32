/*
 * Extends BaseBean with a single AnswerBean held in Results, set and read as is.
 */
package com.selberen.esl.bean.research;

import com.selberen.esl.bean.sys.BaseBean;

public class AnswerResultsBean extends BaseBean {
	private AnswerBean Results;

	public AnswerBean getResults() {
		return Results;
	}

	public void setResults(AnswerBean answerBean) {
		Results = answerBean;
	}
}
