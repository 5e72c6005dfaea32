/*
 * Wraps one Results value typed as BaseBean, so reading fields of a subclass needs a cast.
 */
package com.selberen.esl.bean.report;

import com.selberen.esl.bean.sys.BaseBean;

public class PoliceResultsBean extends BaseBean {
    private BaseBean Results;

    public BaseBean getResults() {
        return Results;
    }

    public void setResults(BaseBean results) {
        Results = results;
    }
}
