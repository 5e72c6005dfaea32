/*
 * Wraps a paged list reply: the outer object carries a status code, a message, a result date, an
 * error value and one page of results, while PageBean holds the paging counters and ResultsBean
 * holds one summary row. All accessors are plain get and set pairs with no checks, so values pass
 * through unchanged and unset fields stay null, 0 or false.
 */
package com.selberen.esl.bean.quickrepair;

import java.util.List;

public class RepairNewBean {

    /**
     * Page and Results are null until set; callers that read getPage().getTotal() or iterate
     * getResults() must check for null first.
     */
    private PageBean Page;
    /**
     * A primitive int that reads 0 when never set; nothing in this class gives meaning to any
     * particular value.
     */
    private int Status;
    private String Msg;
    private String ResultDate;
    private Object ErrorMsg;
    private List<ResultsBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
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

    /**
     * Unlike the outer class, these field names begin in lower case, so the paging keys keep that
     * case wherever field-based binding is used.
     */
    public static class PageBean {

        private int total;
        private int rows;
        private int pageNumber;
        private int pages;
        private String sort;
        private String order;
        /**
         * A stored flag, not computed from pageNumber and pages; nothing here keeps it consistent
         * with them, so with pageNumber 3 and pages 3 it is still false unless set.
         */
        private boolean lastPage;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }
    }

    /**
     * Shares its simple name with RepairScheduleBean.ResultsBean in the same package, so code that
     * uses both must refer to them as RepairNewBean.ResultsBean and
     * RepairScheduleBean.ResultsBean.
     */
    public static class ResultsBean {

        private String CategoryName;
        private String Content;
        private String Createtime;
        private String Guid;
        /**
         * Urgency is typed Object while UrgencyName is text, and the two are set independently.
         */
        private Object Urgency;
        private String UrgencyName;

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getCreatetime() {
            return Createtime;
        }

        public void setCreatetime(String Createtime) {
            this.Createtime = Createtime;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public Object getUrgency() {
            return Urgency;
        }

        public void setUrgency(Object Urgency) {
            this.Urgency = Urgency;
        }

        public String getUrgencyName() {
            return UrgencyName;
        }

        public void setUrgencyName(String UrgencyName) {
            this.UrgencyName = UrgencyName;
        }
    }
}
