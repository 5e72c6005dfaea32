/*
 * Puts one LoginBean in Results beside the BaseBean fields; it stays null until set.
 */
package com.selberen.esl.bean.sys;

@SuppressWarnings("all")
public class LoginBeanResults extends BaseBean{
    private LoginBean Results;

    public LoginBean getResults() {
        return Results;
    }

    public void setResults(LoginBean results) {
        Results = results;
    }
}
