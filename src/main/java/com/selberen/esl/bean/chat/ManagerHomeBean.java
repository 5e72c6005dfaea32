/*
 * Describes a complete paged response on its own, without extending BaseBean: a message, date
 * text, an integer status, an error value, a nested page descriptor and a list of nested
 * ResultsBean rows. Both nested classes are static and Serializable, so rows and page data can be
 * built without an outer instance. Serializing the whole object also needs the values held in its
 * Object-typed fields, such as ErrorMsg, to be Serializable. Every accessor stores or returns its
 * value unchecked.
 */
package com.selberen.esl.bean.chat;

import java.io.Serializable;
import java.util.List;

/**
 * 管理者首页
 */
public class ManagerHomeBean implements Serializable {

    private String Msg;
    private String ResultDate;
    /**
     * Status reads 0 until setStatus runs; this class gives its values no meaning.
     */
    private int Status;
    /**
     * Page is the nested ManagerHomeBean.PageBean, not com.selberen.esl.bean.PageBean; the two are
     * distinct types despite sharing a name.
     */
    private PageBean Page;
    /**
     * ErrorMsg is typed Object, so whatever was set comes back uncast and the caller decides how
     * to read it.
     */
    private Object ErrorMsg;
    private List<ResultsBean> Results;

    public String getMsg() {
        return Msg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public int getStatus() {
        return Status;
    }

    public PageBean getPage() {
        return Page;
    }

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public List<ResultsBean> getResults() {
        return Results;
    }

    /**
     * Each setter here names its parameter exactly like the field, so the this. qualifier is what
     * makes the assignment reach the field; without it the parameter would be assigned to itself
     * and the field would stay unset.
     */
    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * Holds page counts and sort settings. Each field keeps only what was set, so setting total or
     * rows does not recompute pages or lastPage.
     */
    public static class PageBean implements Serializable {

        private String order;
        private int total;
        private int rows;
        private String sort;
        private int pages;
        private int pageNumber;
        /**
         * The boolean getter is named isLastPage rather than getLastPage, following the JavaBean
         * rule for boolean properties.
         */
        private boolean lastPage;

        public String getOrder() {
            return order;
        }

        public int getTotal() {
            return total;
        }

        public int getRows() {
            return rows;
        }

        public String getSort() {
            return sort;
        }

        public int getPages() {
            return pages;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }
    }

    /**
     * One entry of Results with status, id, company, name, phone, jurisdiction name, creation
     * time, image text and two Object-typed values. It is static, so it can be created without a
     * ManagerHomeBean.
     */
    public static class ResultsBean implements Serializable {

        private int Status;
        private String Guid;
        private String CompanyName;
        private String Name;
        private String Phone;
        private String JurisdictionName;
        private String CreateTime;
        /**
         * Points and WYID are typed Object, so their runtime type depends on what was set and
         * needs checking before any cast.
         */
        private Object Points;
        private Object WYID;
        private String ImgUrl;

        public int getStatus() {
            return Status;
        }

        public String getGuid() {
            return Guid;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public String getJurisdictionName() {
            return JurisdictionName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public Object getPoints() {
            return Points;
        }

        public Object getWYID() {
            return WYID;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public void setJurisdictionName(String JurisdictionName) {
            this.JurisdictionName = JurisdictionName;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setPoints(Object Points) {
            this.Points = Points;
        }

        public void setWYID(Object WYID) {
            this.WYID = WYID;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }
    }
}
