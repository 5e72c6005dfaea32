/*
 * Wraps a single PartyXsgzBean under Results on top of BaseBean; toString prints only Results and
 * none of BaseBean's state.
 */
package com.selberen.esl.bean.party.xsgz;

import com.selberen.esl.bean.sys.BaseBean;

public class PartyXsgzResultsBean extends BaseBean {
    private PartyXsgzBean Results;

    public PartyXsgzBean getResults() {
        return Results;
    }

    public void setResults(PartyXsgzBean Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "PartyXsgzResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
