/*
 * Wraps one RemindInfoBean in Results; toString shows it through RemindInfoBean.toString, or
 * Results=null when unset.
 */
package com.selberen.esl.bean;

import com.selberen.esl.bean.sys.BaseBean;

/**
 * 提醒
 */
public class RemindBean extends BaseBean {

    private RemindInfoBean Results;

    public RemindInfoBean getResults() {
        return Results;
    }

    public void setResults(RemindInfoBean results) {
        Results = results;
    }

    @Override
    public String toString() {
        return "RemindBean{" +
                "Results=" + Results +
                '}';
    }
}
