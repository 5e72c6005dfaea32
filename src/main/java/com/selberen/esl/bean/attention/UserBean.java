/*
 * Holds one page of users: Page for the paging data and Ret for UserInfoBean entries, the same
 * page shape as the address list and attention beans.
 */
package com.selberen.esl.bean.attention;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class UserBean extends BaseBean {

    private PageBean Page;
    private List<UserInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public List<UserInfoBean> getRet() {
        return Ret;
    }

    public void setRet(List<UserInfoBean> Ret) {
        this.Ret = Ret;
    }

    /**
     * Prints each user through UserInfoBean.toString.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
