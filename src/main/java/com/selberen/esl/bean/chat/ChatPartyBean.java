/*
 * Holds one page of ChatPartyInfoBean rows in Ret together with its PageBean; both are null until
 * set.
 */
package com.selberen.esl.bean.chat;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

/**
 * 党员信息实体类
 */
public class ChatPartyBean extends BaseBean {

    private PageBean Page;
    private List<ChatPartyInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<ChatPartyInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setRet(List<ChatPartyInfoBean> ret) {
        Ret = ret;
    }


    @Override
    public String toString() {
        // Ret prints before Page, each row through ChatPartyInfoBean.toString; an empty list
        // prints as Ret=[].
        return "ChatPartyBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
