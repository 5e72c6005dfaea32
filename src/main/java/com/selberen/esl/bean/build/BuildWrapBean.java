/*
 * Pairs a page descriptor with one page of BuildBean rows in Ret; both stay null until set, and
 * the list reference is kept as passed, so later changes to that list show through getRet.
 */
package com.selberen.esl.bean.build;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class BuildWrapBean extends BaseBean {
    private PageBean Page;
    private List<BuildBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<BuildBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setRet(List<BuildBean> ret) {
        Ret = ret;
    }
}
