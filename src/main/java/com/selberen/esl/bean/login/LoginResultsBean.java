/*
 * Wraps a single LoginBean in the Results field alongside the fields inherited from BaseBean.
 */
package com.selberen.esl.bean.login;

import com.selberen.esl.bean.sys.BaseBean;

public class LoginResultsBean extends BaseBean {

    private LoginBean Results;

    public LoginBean getResults() {
        return Results;
    }

    public void setResults(LoginBean results) {
        Results = results;
    }
}
