/*
 * Wraps one VoteTongJiInfoBean as Results on top of BaseBean's fields; getResults returns null
 * until setResults is called, and toString prints only Results.
 */
package com.selberen.esl.bean.vote;

import com.selberen.esl.bean.sys.BaseBean;

public class VoteTongJiBean extends BaseBean {

    private VoteTongJiInfoBean Results;

    public VoteTongJiInfoBean getResults() {
        return Results;
    }

    public void setResults(VoteTongJiInfoBean Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "VoteTongYiBean{" +
                "Results=" + Results +
                '}';
    }

}
