/*
 * Holds a status reply made of a code, a message, a result date and two untyped slots, plus a
 * nested Results object with two integers, Count and Fraction. Every accessor reads or writes one
 * field with no checks, so an unset int reads as 0 and an unset reference reads as null.
 */
package com.selberen.esl.bean;

public class ScoreBean {

    private Object ErrorMsg;
    private String Msg;
    /**
     * Page and ErrorMsg are typed Object, so a reader must test the runtime type before casting,
     * because a wrong cast throws ClassCastException.
     */
    private Object Page;
    private String ResultDate;
    private ResultsBean Results;
    private int Status;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public Object getPage() {
        return Page;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public ResultsBean getResults() {
        return Results;
    }

    public int getStatus() {
        return Status;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public static class ResultsBean {

        private int Count;
        private int Fraction;

        public int getCount() {
            return Count;
        }

        public int getFraction() {
            return Fraction;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setFraction(int Fraction) {
            this.Fraction = Fraction;
        }
    }
}
