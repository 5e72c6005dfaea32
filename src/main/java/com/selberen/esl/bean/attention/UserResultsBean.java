/*
 * Wraps a UserBean under Results, so the users are reached through getResults().getRet(), and
 * toString prints the nested page and every user in it.
 */
package com.selberen.esl.bean.attention;

import com.selberen.esl.bean.sys.BaseBean;

public class UserResultsBean extends BaseBean {

    private UserBean Results;

    public UserBean getResults() {
        return Results;
    }

    public void setResults(UserBean Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "UserResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
