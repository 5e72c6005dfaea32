/*
 * Wraps a single NoticeBean in Results, with the fields inherited from BaseBean.
 */
package com.selberen.esl.bean.message;

import com.selberen.esl.bean.sys.BaseBean;

public class NoticeInfoResultsBean extends BaseBean {

    private NoticeBean Results;

    public NoticeBean getResults() {
        return Results;
    }

    public void setResults(NoticeBean results) {
        Results = results;
    }


}
