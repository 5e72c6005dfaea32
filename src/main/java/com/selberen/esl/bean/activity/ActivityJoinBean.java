/*
 * Holds one page of join records, made of a PageBean and a list of ActivityJoinInfoBean entries,
 * on top of what BaseBean supplies.
 */
package com.selberen.esl.bean.activity;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

/*分页 */
public class ActivityJoinBean extends BaseBean {

    private PageBean Page;
    private List<ActivityJoinInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<ActivityJoinInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setRet(List<ActivityJoinInfoBean> Ret) {
        this.Ret = Ret;
    }

    /**
     * A null field prints as null. The list entries have no toString of their own, so each one
     * prints as its class name and hash.
     */
    @Override
    public String toString() {
        return "ActivityJoinBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
