/*
 * Wraps one SMSBean in Results, next to the fields inherited from BaseBean.
 */
package com.selberen.esl.bean.login;

import com.selberen.esl.bean.sys.BaseBean;

public class SMSResultsBean extends BaseBean {
    private SMSBean Results;

    public SMSBean getResults() {
        return Results;
    }

    public void setResults(SMSBean results) {
        Results = results;
    }
}
