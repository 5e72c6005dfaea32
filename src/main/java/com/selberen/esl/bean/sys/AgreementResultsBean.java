/*
 * Adds a single AgreementBean as Results to the BaseBean status envelope; it stays null until set.
 */
package com.selberen.esl.bean.sys;

@SuppressWarnings("all")
public class AgreementResultsBean extends BaseBean{
    private AgreementBean Results;

    public AgreementBean getResults() {
        return Results;
    }

    public void setResults(AgreementBean results) {
        Results = results;
    }
}
