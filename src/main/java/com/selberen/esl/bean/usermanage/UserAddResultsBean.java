/*
 * Adds one string result to the fields inherited from BaseBean. The getter and setter pass it
 * through unchanged, and toString prints only that value.
 */
package com.selberen.esl.bean.usermanage;

import com.selberen.esl.bean.sys.BaseBean;

public class UserAddResultsBean extends BaseBean {
    private String Results;

    public String getResults() {
        return Results;
    }

    public void setResults(String results) {
        Results = results;
    }

    @Override
    public String toString() {
        return "AuthenticationResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
