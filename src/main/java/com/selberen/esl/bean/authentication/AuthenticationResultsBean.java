/*
 * Carries one integer result on top of whatever BaseBean holds; Results reads 0 until setResults
 * is called.
 */
package com.selberen.esl.bean.authentication;

import com.selberen.esl.bean.sys.BaseBean;

public class AuthenticationResultsBean extends BaseBean {

    private int Results;

    public int getResults() {
        return Results;
    }

    public void setResults(int results) {
        Results = results;
    }

    @Override
    public String toString() {
        // Only Results is printed; inherited BaseBean state does not appear because
        // super.toString() is not called.
        return "AuthenticationResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
