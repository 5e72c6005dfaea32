/*
 * Holds one page of neighbor entries: Page carries the paging data and Ret the NeighborInfoBean
 * items, both stored and returned as given.
 */
package com.selberen.esl.bean.neighbor;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class NeighborBean extends BaseBean {
    private PageBean Page;

    private List<NeighborInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<NeighborInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setRet(List<NeighborInfoBean> ret) {
        Ret = ret;
    }

    @Override
    public String toString() {
        // Prints Ret before Page, each through its own toString; a null field prints as null.
        return "NeighborBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
