/*
 * Wraps a list of TicketBean in Results; getResults returns the stored list itself, or null if
 * never set.
 */
package com.selberen.esl.bean.shopping;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class TicketResultBean extends BaseBean {

    private List<TicketBean> Results;

    public List<TicketBean> getResults() {
        return Results;
    }

    public void setResults(List<TicketBean> results) {
        Results = results;
    }
}
