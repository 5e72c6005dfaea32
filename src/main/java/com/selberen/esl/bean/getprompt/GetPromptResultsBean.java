/*
 * Wraps one GetPromptInfoBean, held as Results, on top of BaseBean.
 */
package com.selberen.esl.bean.getprompt;

import com.selberen.esl.bean.sys.BaseBean;

/**
 * 获取提示消息的数量
 */
public class GetPromptResultsBean extends BaseBean {

	@Override
	public String
	toString() {
		// String concatenation prints a null Results as "null" instead of throwing.
		return "AuthenticationResultsBean{"
				+ "Results="
				+ Results
				+ '}';
	}

	private GetPromptInfoBean Results;

	public GetPromptInfoBean getResults() {
		return Results;
	}

	public void setResults(GetPromptInfoBean results) {
		Results = results;
	}
}
