/*
 * Wraps a page string and a nested result on top of BaseBean; the nested result carries an int
 * flag and a token string.
 */
package com.selberen.esl.bean.onekeydoor;

import com.selberen.esl.bean.sys.BaseBean;

public class GetToken extends BaseBean {

    private String Page;
    private ResultsBean Results;

    public String getPage() {
        return Page;
    }

    public void setPage(String Page) {
        this.Page = Page;
    }

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    /**
     * Static nested, so a ResultsBean can be created without a GetToken and attached to one later
     * through setResults.
     */
    public static class ResultsBean {

        /**
         * Primitive int, so it reads 0 when never set and cannot show a missing value as null.
         */
        private int Enable;
        private String TokenStr;

        public int getEnable() {
            return Enable;
        }

        public void setEnable(int Enable) {
            this.Enable = Enable;
        }

        public String getTokenStr() {
            return TokenStr;
        }

        public void setTokenStr(String TokenStr) {
            this.TokenStr = TokenStr;
        }
    }
}
