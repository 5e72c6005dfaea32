/*
 * Pairs a page descriptor with the list of UserInfoBean rows for that page, on top of BaseBean.
 */
package com.selberen.esl.bean.committee;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class UserBean extends BaseBean {
    private PageBean Page;
    private List<UserInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this bean.
     */
    public List<UserInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setRet(List<UserInfoBean> ret) {
        Ret = ret;
    }

    @Override
    public String toString() {
        return "UserBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
