/*
 * Pairs one PageBean with the list of AnswerBean entries in Ret, so a page of answers travels as
 * one object.
 */
package com.selberen.esl.bean.research;

import com.selberen.esl.bean.PageBean;

import java.util.List;

public class AnswerWrapBean {
	private PageBean Page;
	private List<AnswerBean> Ret;

	public PageBean getPage() {
		return Page;
	}

	public List<AnswerBean> getRet() {
		return Ret;
	}

	public void setPage(PageBean page) {
		Page = page;
	}

	public void setRet(List<AnswerBean> ret) {
		Ret = ret;
	}

}
