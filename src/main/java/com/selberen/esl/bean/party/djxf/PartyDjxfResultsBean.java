/*
 * Wraps one PartyDjxfBean under Results as the same reference; toString nests its paged record
 * list, or prints Results=null when unset.
 */
package com.selberen.esl.bean.party.djxf;

import com.selberen.esl.bean.sys.BaseBean;

public class PartyDjxfResultsBean extends BaseBean {
    private PartyDjxfBean Results;

    public PartyDjxfBean getResults() {
        return Results;
    }

    public void setResults(PartyDjxfBean Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "PartyDjxfResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
