/*
 * Wraps one ComplainInfoBean from the complaint package in Results, next to the inherited BaseBean
 * fields.
 */
package com.selberen.esl.bean.message;

import com.selberen.esl.bean.complain.ComplainInfoBean;
import com.selberen.esl.bean.sys.BaseBean;

public class MessageComplainResultsBean extends BaseBean {

    private ComplainInfoBean Results;

    public ComplainInfoBean getResults() {
        return Results;
    }

    public void setResults(ComplainInfoBean results) {
        Results = results;
    }
}
