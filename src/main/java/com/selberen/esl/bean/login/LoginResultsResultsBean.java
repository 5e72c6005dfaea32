/*
 * Adds a second level of wrapping, so reaching the LoginBean takes getResults().getResults(), and
 * either level can be null.
 */
package com.selberen.esl.bean.login;

import com.selberen.esl.bean.sys.BaseBean;

public class LoginResultsResultsBean extends BaseBean {

    private LoginResultsBean Results;

    public LoginResultsBean getResults() {
        return Results;
    }

    public void setResults(LoginResultsBean results) {
        Results = results;
    }
}
