/*
 * Wraps a list of SystemMessageBean categories in Results, alongside the fields inherited from
 * BaseBean; the list is null until set.
 */
package com.selberen.esl.bean.message;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class SystemMessageResultsBean extends BaseBean {

    private List<SystemMessageBean> Results;

    public List<SystemMessageBean> getResults() {
        return Results;
    }

    public void setResults(List<SystemMessageBean> Results) {
        this.Results = Results;
    }


}
