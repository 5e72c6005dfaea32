/*
 * Holds a nested ResultsBean with an int Status, a Msg text and a ResultDate kept as a String,
 * reached through getResults and null until setResults is called.
 */
package com.selberen.esl.bean.pay;

import com.selberen.esl.bean.sys.BaseBean;

public class CashSuccessBean extends BaseBean {
    private ResultsBean Results;
    private int Status;

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    /**
     * A static nested class, so it can be created without an outer CashSuccessBean. Unlike the
     * other pay beans it is not Serializable, and its Status reads 0 when never set.
     */
    public static class ResultsBean {

        private int Status;
        private String Msg;
        private String ResultDate;

        public String getMsg() {
            return Msg;
        }

        public String getResultDate() {
            return ResultDate;
        }

        public int getStatus() {
            return Status;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public void setResultDate(String ResultDate) {
            this.ResultDate = ResultDate;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
