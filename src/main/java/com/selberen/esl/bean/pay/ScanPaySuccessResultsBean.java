/*
 * Holds one ScanPaysuccessBean under Results beside BaseBean; the field stays null until
 * setResults is called.
 */
package com.selberen.esl.bean.pay;

import com.selberen.esl.bean.sys.BaseBean;

public class ScanPaySuccessResultsBean extends BaseBean {

    private ScanPaysuccessBean Results;

    public ScanPaysuccessBean getResults() {
        return Results;
    }

    public void setResults(ScanPaysuccessBean Results) {
        this.Results = Results;
    }
}
