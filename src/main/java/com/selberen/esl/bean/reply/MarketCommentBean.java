/*
 * Models a nested response. An outer envelope holds a status, message, error value and date, and
 * wraps a ResultsBean. That ResultsBean has its own status, message and date, plus a PageBean and
 * a list of RetBean records. Reading records means calling getResults().getRet() and then walking
 * the list. No getter guards against null, so each level is null until its setter has run. Every
 * type is a plain field holder with paired getters and setters, and no logic links one field to
 * another.
 */
package com.selberen.esl.bean.reply;

import java.util.List;

public class MarketCommentBean {

    /**
     * Typed as Object, so any value or null can be held here. Callers have to check its runtime
     * type before using it.
     */
    private Object ErrorMsg;
    private String Msg;
    private String ResultDate;
    private ResultsBean Results;
    /**
     * Defaults to 0 until set. No code here gives meaning to particular values.
     */
    private int Status;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public String getMsg() {
        return Msg;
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

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Repeats the envelope's status, date and message fields one level down. Here Msg is typed as
     * Object rather than String, so the two levels cannot be read the same way.
     */
    public static class ResultsBean {
        private Object Msg;
        private PageBean Page;
        private String ResultDate;
        /**
         * Null until setRet is called. setRet stores the given list reference itself, so later
         * changes to that list show through getRet.
         */
        private List<RetBean> Ret;
        private int Status;

        public Object getMsg() {
            return Msg;
        }

        public PageBean getPage() {
            return Page;
        }

        public String getResultDate() {
            return ResultDate;
        }

        public List<RetBean> getRet() {
            return Ret;
        }

        public int getStatus() {
            return Status;
        }

        public void setMsg(Object Msg) {
            this.Msg = Msg;
        }

        public void setPage(PageBean Page) {
            this.Page = Page;
        }

        public void setResultDate(String ResultDate) {
            this.ResultDate = ResultDate;
        }

        public void setRet(List<RetBean> Ret) {
            this.Ret = Ret;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        /**
         * One record in Ret: Contents, author name, mobile and ID, UserHead, CreateTime, level
         * strings, Guid, BbsID and ReplyID.
         */
        public static class RetBean {

            private String Contents;
            private String UserHead;
            private String CreateTime;
            private String CityLevels;
            private String OrgLevels;
            private String CreateUserInfoName;
            private String CreateUserInfoMobile;
            private String CreateUserInfoID;
            /**
             * An int here, while ReportBean keeps its IsDelete as a String, so the two cannot be
             * compared without a conversion.
             */
            private int IsDelete;
            private String Guid;
            /**
             * Declared as Object, like UpdateUserInfoID, Children and replay. Whatever value
             * arrives is kept as is and must be inspected or cast by the caller.
             */
            private Object UpdateTime;
            private Object UpdateUserInfoID;
            private Object Children;
            private Object replay;
            private String BbsID;
            private String ReplyID;

            public String getBbsID() {
                return BbsID;
            }

            public Object getChildren() {
                return Children;
            }

            public String getCityLevels() {
                return CityLevels;
            }

            public String getContents() {
                return Contents;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public String getCreateUserInfoMobile() {
                return CreateUserInfoMobile;
            }

            public String getCreateUserInfoName() {
                return CreateUserInfoName;
            }

            public String getGuid() {
                return Guid;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public String getOrgLevels() {
                return OrgLevels;
            }

            public Object getReplay() {
                return replay;
            }

            public String getReplyID() {
                return ReplyID;
            }

            public Object getUpdateTime() {
                return UpdateTime;
            }

            public Object getUpdateUserInfoID() {
                return UpdateUserInfoID;
            }

            public String getUserHead() {
                return UserHead;
            }

            /**
             * The assignment works without this. only because the parameter name differs in case
             * from the field. Renaming the parameter to exactly BbsID would make it assign to
             * itself unless this. is added.
             */
            public void setBbsID(String bbsID) {
                BbsID = bbsID;
            }

            public void setChildren(Object children) {
                Children = children;
            }

            public void setCityLevels(String CityLevels) {
                this.CityLevels = CityLevels;
            }

            public void setContents(String Contents) {
                this.Contents = Contents;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setCreateUserInfoID(String CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
            }

            public void setCreateUserInfoMobile(String createUserInfoMobile) {
                CreateUserInfoMobile = createUserInfoMobile;
            }

            public void setCreateUserInfoName(String CreateUserInfoName) {
                this.CreateUserInfoName = CreateUserInfoName;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public void setOrgLevels(String OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public void setReplay(Object replay) {
                this.replay = replay;
            }

            public void setReplyID(String replyID) {
                ReplyID = replyID;
            }

            public void setUpdateTime(Object UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public void setUpdateUserInfoID(Object UpdateUserInfoID) {
                this.UpdateUserInfoID = UpdateUserInfoID;
            }

            public void setUserHead(String UserHead) {
                this.UserHead = UserHead;
            }
        }

        /**
         * A nested paging type, distinct from com.selberen.esl.bean.PageBean used by the report
         * beans.
         */
        public static class PageBean {

            /**
             * total, pageNumber, pages and rows default to 0, and order and sort default to null,
             * until their setters run.
             */
            private int total;
            private int pageNumber;
            private int pages;
            private int rows;
            private String order;
            private String sort;
            /**
             * Stored on its own and not derived from pageNumber and pages. For example, with
             * pageNumber 3 and pages 3 it still reads false until setLastPage(true) is called.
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
             * The boolean getter uses the is prefix, so under getter and setter naming the
             * property is lastPage, matching the field.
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
    }
}
