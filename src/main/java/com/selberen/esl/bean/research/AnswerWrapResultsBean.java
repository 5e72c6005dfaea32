/*
 * Extends BaseBean with a Results field that carries an AnswerWrapBean, that is, a page of
 * answers.
 */
package com.selberen.esl.bean.research;

import com.selberen.esl.bean.sys.BaseBean;

public class AnswerWrapResultsBean extends BaseBean {
	private AnswerWrapBean Results;

	public AnswerWrapBean getResults() {
		return Results;
	}

	public void setResults(AnswerWrapBean answerWrapBean) {
		Results = answerWrapBean;
	}
}
