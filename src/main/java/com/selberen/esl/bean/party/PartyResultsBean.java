/*
 * Wraps a single PartyBean under Results; toString nests that bean's own text, so a full printout
 * shows the wrapper, the page and every record.
 */
package com.selberen.esl.bean.party;

import com.selberen.esl.bean.sys.BaseBean;

public class PartyResultsBean extends BaseBean {

    private PartyBean Results;

    public PartyBean getResults() {
        return Results;
    }

    public void setResults(PartyBean Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "PartyResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
