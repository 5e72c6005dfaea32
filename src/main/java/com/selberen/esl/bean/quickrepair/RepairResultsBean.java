/*
 * Extends BaseBean with one nested RepairBean result, and its toString prints only that result,
 * not any inherited fields.
 */
package com.selberen.esl.bean.quickrepair;

import com.selberen.esl.bean.sys.BaseBean;

public class RepairResultsBean extends BaseBean {
    private RepairBean Results;

    public RepairBean getResults() {
        return Results;
    }

    public void setResults(RepairBean Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "RepairResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
