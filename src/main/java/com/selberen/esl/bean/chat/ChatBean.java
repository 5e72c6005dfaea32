/*
 * Holds one page of ChatInfoBean messages in Ret together with its PageBean; both are null until
 * set.
 */
package com.selberen.esl.bean.chat;

import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class ChatBean extends BaseBean {

    private PageBean Page;
    private List<ChatInfoBean> Ret;

    public PageBean getPage() {
        return Page;
    }

    public List<ChatInfoBean> getRet() {
        return Ret;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public void setRet(List<ChatInfoBean> ret) {
        Ret = ret;
    }


    @Override
    public String toString() {
        // Ret prints before Page, each message through ChatInfoBean.toString, and null fields
        // print as null.
        return "ChatBean{" +
                "Ret=" + Ret +
                ", Page=" + Page +
                '}';
    }
}
