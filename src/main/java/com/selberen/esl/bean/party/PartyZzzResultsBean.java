/*
 * Wraps one PartyZzzBean under Results; a null wrapped bean prints as Results=null, otherwise its
 * toString, with its list and page, is embedded.
 */
package com.selberen.esl.bean.party;

import com.selberen.esl.bean.sys.BaseBean;

public class PartyZzzResultsBean extends BaseBean {
    private PartyZzzBean Results;

    public PartyZzzBean getResults() {
        return Results;
    }

    public void setResults(PartyZzzBean Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "PartyZzzResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
