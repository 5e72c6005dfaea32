/*
 * Wraps one WeChatInfoBean as the Results payload on top of BaseBean. toString reports only
 * Results, which prints through the inherited Object.toString because the info bean does not
 * override it.
 */
package com.selberen.esl.bean.wechat;

import com.selberen.esl.bean.sys.BaseBean;

public class WeChatLoginResultsBean extends BaseBean {

    private WeChatInfoBean Results;

    public WeChatInfoBean getResults() {
        return Results;
    }

    public void setResults(WeChatInfoBean Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "AuthenticationResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
