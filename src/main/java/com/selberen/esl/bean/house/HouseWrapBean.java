/*
 * Pairs a PageBean, held as Page, with the list of HouseBean records for that page, held as Ret,
 * on top of BaseBean. HouseWrapResultsBean carries this as its Results.
 */
package com.selberen.esl.bean.house;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class HouseWrapBean extends BaseBean {

	private PageBean Page;
	private List<HouseBean> Ret;

	public PageBean getPage() {
		return Page;
	}

	public List<HouseBean> getRet() {
		return Ret;
	}

	public void setPage(PageBean Page) {
		this.Page = Page;
	}

	public void setRet(List<HouseBean> Ret) {
		this.Ret = Ret;
	}

}
