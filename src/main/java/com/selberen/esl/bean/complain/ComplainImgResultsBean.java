/*
 * Wraps a single ComplainImgBean as Results, and the field stays null until setResults is called.
 */
package com.selberen.esl.bean.complain;

import com.selberen.esl.bean.sys.BaseBean;

public class ComplainImgResultsBean extends BaseBean {

    private ComplainImgBean Results;

    public ComplainImgBean getResults() {
        return Results;
    }

    public void setResults(ComplainImgBean results) {
        Results = results;
    }
}
