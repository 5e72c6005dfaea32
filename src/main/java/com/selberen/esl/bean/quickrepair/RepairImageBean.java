/*
 * Wraps a single RepairImageInfoBean, not a list, in Results on top of BaseBean. The field is null
 * until setResults is called.
 */
package com.selberen.esl.bean.quickrepair;

import com.selberen.esl.bean.sys.BaseBean;

import java.io.Serializable;

public class RepairImageBean extends BaseBean implements Serializable {
    private RepairImageInfoBean Results;

    public RepairImageInfoBean getResults() {
        return Results;
    }

    public void setResults(RepairImageInfoBean value) {
        this.Results = value;
    }
}
