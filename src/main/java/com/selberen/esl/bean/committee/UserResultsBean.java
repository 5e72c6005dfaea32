/*
 * Wraps one UserBean under Results; its toString cascades through UserBean into every listed
 * UserInfoBean.
 */
package com.selberen.esl.bean.committee;

import com.selberen.esl.bean.sys.BaseBean;

public class UserResultsBean extends BaseBean {
    private UserBean Results;

    public UserBean getResults() {
        return Results;
    }

    public void setResults(UserBean results) {
        Results = results;
    }

    @Override
    public String toString() {
        return "UserResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
