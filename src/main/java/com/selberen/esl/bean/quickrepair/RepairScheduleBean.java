/*
 * Carries a list reply whose Results are schedule entries, each with a name, an integer status
 * with its display name, and a creation time, alongside the same status, message, date and error
 * fields as RepairNewBean.
 */
package com.selberen.esl.bean.quickrepair;

import java.util.List;

public class RepairScheduleBean {

    /**
     * Page is typed Object here, not a PageBean, so any paging data arrives untyped and must be
     * checked and cast before use.
     */
    private Object Page;
    private int Status;
    private String Msg;
    private String ResultDate;
    private Object ErrorMsg;
    private List<ResultsBean> Results;

    public Object getPage() {
        return Page;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    public static class ResultsBean {

        private String Name;
        /**
         * Status and StatusName are separate and set independently; nothing here derives one from
         * the other, and an unset Status reads as 0.
         */
        private int Status;
        private String StatusName;
        /**
         * Spelled Createtime with a lower-case t, unlike CreateTime in RepairInfoBean, which
         * matters wherever binding is by field name.
         */
        private String Createtime;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public String getCreatetime() {
            return Createtime;
        }

        public void setCreatetime(String Createtime) {
            this.Createtime = Createtime;
        }
    }
}
