/*
 * Extends BaseBean and wraps a single NewsBean in Results, passing it through unchanged.
 */
package com.selberen.esl.bean.news;

import com.selberen.esl.bean.sys.BaseBean;

public class NewsResultsBean extends BaseBean {

    private NewsBean Results;
    public NewsBean getResults() {
        return Results;
    }
    public void setResults(NewsBean results) {
        Results = results;
    }
}
