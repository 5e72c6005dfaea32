/*
 * Wraps one PartyXsgzInfoBean, not a list of them, under Results beside BaseBean; toString shows
 * only Results and prints null when none was set.
 */
package com.selberen.esl.bean.party.xsgz;

import com.selberen.esl.bean.sys.BaseBean;

public class PartyXsgzUserResultsBean extends BaseBean {
    private PartyXsgzInfoBean Results;

    public PartyXsgzInfoBean getResults() {
        return Results;
    }

    public void setResults(PartyXsgzInfoBean Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "PartyXsgzUserResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
