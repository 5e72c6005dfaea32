/*
 * Pairs a PageBean with one page's list of ParkMyInfoBean under BaseBean.
 */
package com.selberen.esl.bean.park;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

/**
 * 我的园区 列表
 */
public class ParkMyBean extends BaseBean {

    private PageBean Page;
    private List<ParkMyInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public List<ParkMyInfoBean> getRet() {
        return Ret;
    }

    public void setRet(List<ParkMyInfoBean> ret) {
        Ret = ret;
    }

    /**
     * Prints Ret before Page. ParkMyInfoBean has no toString override, so each element prints as
     * its class name and hash code.
     */
    @Override
    public String toString() {
        return "ParkMyBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }

}
