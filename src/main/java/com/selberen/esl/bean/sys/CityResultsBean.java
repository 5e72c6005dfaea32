/*
 * Adds a single String as Results on top of the BaseBean fields.
 */
package com.selberen.esl.bean.sys;

@SuppressWarnings("all")
public class CityResultsBean extends BaseBean {
    private String Results;

    public String getResults() {
        return Results;
    }


    public void setResults(String results) {
        Results = results;
    }

    /**
     * Prints only Results inside a fixed label; a null Results appears as null, and the inherited
     * fields are left out.
     */
    @Override
    public String toString() {
        return "AuthenticationResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
