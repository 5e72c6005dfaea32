/*
 * Wraps one PartyDjsqjjBean under Results, stored and returned as the same reference; toString
 * embeds the wrapped bean's text, or null when none is set.
 */
package com.selberen.esl.bean.party.djsqjj;

import com.selberen.esl.bean.sys.BaseBean;

public class PartyDjsqjjResultsBean extends BaseBean {

    private PartyDjsqjjBean Results;

    public PartyDjsqjjBean getResults() {
        return Results;
    }

    public void setResults(PartyDjsqjjBean Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "PartyXsgzResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
