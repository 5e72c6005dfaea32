/*
 * Wraps a single GuidBean as Results beside what BaseBean supplies; Results is null until set.
 */
package com.selberen.esl.bean.shopping;

import com.selberen.esl.bean.sys.BaseBean;

public class GuidResultsBean extends BaseBean {

    private GuidBean Results;

    public GuidBean getResults() {
        return Results;
    }

    public void setResults(GuidBean results) {
        Results = results;
    }

}
