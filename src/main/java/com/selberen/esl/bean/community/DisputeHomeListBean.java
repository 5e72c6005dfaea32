/*
 * Holds a paged list response for disputes: an envelope with message, status and date, a PageBean
 * describing the page, and a list of ResultsBean summary records. All members are stored and
 * returned as is by plain getters and setters, with no validation, copying or derived values, so
 * keeping the page numbers consistent with the size of Results is up to whoever fills the bean.
 * Unset ints read 0, the unset boolean reads false and other fields read null. Several record
 * fields that are typed in DisputeDetailBean are Object here, so their contents must be
 * type-checked before casting.
 */
package com.selberen.esl.bean.community;

import java.util.List;

/**
 * List-shaped envelope: Results is a List of records and Page is a typed PageBean, in contrast to
 * the single-record detail envelope.
 */
public class DisputeHomeListBean {

    private Object ErrorMsg;
    private String Msg;
    private PageBean Page;
    private String ResultDate;
    /**
     * Results stays null until set, and a null list and an empty list mean different things to a
     * caller iterating it.
     */
    private List<ResultsBean> Results;
    private int Status;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public PageBean getPage() {
        return Page;
    }

    public String getResultDate() {
        return ResultDate;
    }

    /**
     * Returns the stored list reference, so edits made through it change this bean's contents.
     */
    public List<ResultsBean> getResults() {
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

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Paging values are kept exactly as assigned; none of them is computed from the others.
     */
    public static class PageBean {
        private String order;
        private int pageNumber;
        private int pages;
        private int rows;
        private String sort;
        /**
         * total, rows and pages are independent ints, and nothing checks that pages matches total
         * divided by rows. For example, total 45 with rows 10 stays consistent only if the caller
         * also sets pages to 5.
         */
        private int total;
        /**
         * lastPage is its own flag and is not derived from pageNumber and pages. For example,
         * pageNumber 3 with pages 3 still reads false unless setLastPage(true) was called.
         */
        private boolean lastPage;

        public String getOrder() {
            return order;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getPages() {
            return pages;
        }

        public int getRows() {
            return rows;
        }

        public String getSort() {
            return sort;
        }

        public int getTotal() {
            return total;
        }

        /**
         * This boolean accessor uses the is prefix and returns false by default until set.
         */
        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Summary record for one list row, distinct from DisputeDetailBean.ResultsBean despite the
     * shared name.
     */
    public static class ResultsBean {

        private String CaseDescription;
        private Object CityLevels;
        private String CoordinateAddress;
        private String CreateTime;
        private String CreateUserInfoID;
        /**
         * FileList is typed Object here rather than a list of entries, so any value assigned is
         * kept and must be inspected before use.
         */
        private Object FileList;
        private String Guid;
        private Object HandleContents;
        private String HandlerID;
        private Object HandlerName;
        private int IsDelete;
        /**
         * Coordinates are strings, so parsing and null handling fall to the caller.
         */
        private String Latitude;
        private String Longitude;
        private Object OrgLevels;
        private String ParkID;
        private String ParkName;
        private String ReportPersonID;
        private String ReportPersonName;
        private int State;
        /**
         * StateName and TypeName are Object here, unlike the String fields of the detail record,
         * while State and Type remain ints that default to 0.
         */
        private Object StateName;
        private String Title;
        private int Type;
        private Object TypeName;
        private Object UpdateTime;
        private Object UpdateUserInfoID;

        public String getCaseDescription() {
            return CaseDescription;
        }

        public Object getCityLevels() {
            return CityLevels;
        }

        public String getCoordinateAddress() {
            return CoordinateAddress;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public Object getFileList() {
            return FileList;
        }

        public String getGuid() {
            return Guid;
        }

        public Object getHandleContents() {
            return HandleContents;
        }

        public String getHandlerID() {
            return HandlerID;
        }

        public Object getHandlerName() {
            return HandlerName;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public String getLatitude() {
            return Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public Object getOrgLevels() {
            return OrgLevels;
        }

        public String getParkID() {
            return ParkID;
        }

        public String getParkName() {
            return ParkName;
        }

        public String getReportPersonID() {
            return ReportPersonID;
        }

        public String getReportPersonName() {
            return ReportPersonName;
        }

        public int getState() {
            return State;
        }

        public Object getStateName() {
            return StateName;
        }

        public String getTitle() {
            return Title;
        }

        public int getType() {
            return Type;
        }

        public Object getTypeName() {
            return TypeName;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public Object getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public void setCaseDescription(String CaseDescription) {
            this.CaseDescription = CaseDescription;
        }

        public void setCityLevels(Object CityLevels) {
            this.CityLevels = CityLevels;
        }

        public void setCoordinateAddress(String CoordinateAddress) {
            this.CoordinateAddress = CoordinateAddress;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUserInfoID(String CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public void setFileList(Object FileList) {
            this.FileList = FileList;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public void setHandleContents(Object HandleContents) {
            this.HandleContents = HandleContents;
        }

        public void setHandlerID(String HandlerID) {
            this.HandlerID = HandlerID;
        }

        public void setHandlerName(Object HandlerName) {
            this.HandlerName = HandlerName;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public void setOrgLevels(Object OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public void setParkID(String ParkID) {
            this.ParkID = ParkID;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public void setReportPersonID(String ReportPersonID) {
            this.ReportPersonID = ReportPersonID;
        }

        public void setReportPersonName(String ReportPersonName) {
            this.ReportPersonName = ReportPersonName;
        }

        public void setState(int State) {
            this.State = State;
        }

        public void setStateName(Object StateName) {
            this.StateName = StateName;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setTypeName(Object TypeName) {
            this.TypeName = TypeName;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }
    }
}
