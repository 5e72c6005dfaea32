/*
 * Wraps a single PartyDjxfInfoBean, not a paged list, under Results; toString embeds that record's
 * text, including its whole OrgList.
 */
package com.selberen.esl.bean.party.djxf;

import com.selberen.esl.bean.sys.BaseBean;

public class PartyDjxfOrgResultsBean extends BaseBean {
    private PartyDjxfInfoBean Results;

    public PartyDjxfInfoBean getResults() {
        return Results;
    }

    public void setResults(PartyDjxfInfoBean Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "PartyDjxfOrgResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
