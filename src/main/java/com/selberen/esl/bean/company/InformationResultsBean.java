/*
 * Pairs the BaseBean fields with a single InformationBean held as Results; the accessors store and
 * return it as is.
 */
package com.selberen.esl.bean.company;

import com.selberen.esl.bean.sys.BaseBean;

public class InformationResultsBean extends BaseBean {
    private InformationBean Results;

    public InformationBean getResults() {
        return Results;
    }

    public void setResults(InformationBean results) {
        Results = results;
    }
}
