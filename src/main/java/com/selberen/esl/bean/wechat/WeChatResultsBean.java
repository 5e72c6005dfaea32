/*
 * Same wrapper shape as the login result, except that Results is a plain int and reads 0 until
 * set. toString shows only that number and includes none of BaseBean's fields.
 */
package com.selberen.esl.bean.wechat;

import com.selberen.esl.bean.sys.BaseBean;

public class WeChatResultsBean extends BaseBean {

    private int Results;

    public int getResults() {
        return Results;
    }

    public void setResults(int Results) {
        this.Results = Results;
    }

    @Override
    public String toString() {
        return "AuthenticationResultsBean{" +
                "Results=" + Results +
                '}';
    }
}
