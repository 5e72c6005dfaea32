/*
 * Wraps an AttentionBean under Results; callers reach the records through getResults().getRet(),
 * and toString prints the wrapped page through AttentionBean.toString.
 */
package com.selberen.esl.bean.attention;

import com.selberen.esl.bean.sys.BaseBean;

public class AttentionResultsBean extends BaseBean {

    private AttentionBean Results;

    public AttentionBean getResults() {
        return Results;
    }

    public void setResults(AttentionBean Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "ComplainResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
