/*
 * Pairs one PageBean with the list of ResearchBean entries in Ret, so a page of surveys travels as
 * one object.
 */
package com.selberen.esl.bean.research;

import com.selberen.esl.bean.PageBean;

import java.util.List;

public class ResearchWrapBean {
	
	private PageBean Page;
	private List<ResearchBean> Ret;
	
	public PageBean getPage() {
		return Page;
	}

	public List<ResearchBean> getRet() {
		return Ret;
	}

	public void setPage(PageBean page) {
		Page = page;
	}

	public void setRet(List<ResearchBean> ret) {
		Ret = ret;
	}

	
}
