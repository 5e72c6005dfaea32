/*
 * Extends BaseBean and wraps one NewsWrapBean page in Results, passing it through unchanged.
 */
package com.selberen.esl.bean.news;

import com.selberen.esl.bean.sys.BaseBean;

public class NewsWrapResultsBean extends BaseBean {
    private NewsWrapBean Results;

    public NewsWrapBean getResults() {
        return Results;
    }

    public void setResults(NewsWrapBean results) {
        Results = results;
    }

}
