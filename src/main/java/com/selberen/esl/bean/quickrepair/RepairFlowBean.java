/*
 * Holds a list of RepairFlowInfoBean steps in Results on top of BaseBean, with a toString for
 * logging.
 */
package com.selberen.esl.bean.quickrepair;

import com.selberen.esl.bean.sys.BaseBean;

import java.io.Serializable;
import java.util.List;

public class RepairFlowBean extends BaseBean implements Serializable {
    private List<RepairFlowInfoBean> Results;

    public List<RepairFlowInfoBean> getResults() {
        return Results;
    }

    /**
     * Writes the same Results field that getResults reads, and stores the caller's list reference
     * itself.
     */
    public void setResulte(List<RepairFlowInfoBean> value) {
        this.Results = value;
    }

    @Override
    public String toString() {
        return "RepairFlowBean{" +
                "Resulte=" + Results +
                '}';
    }
}
