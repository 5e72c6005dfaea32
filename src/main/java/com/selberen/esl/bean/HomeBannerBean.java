/*
 * Adds a list of ResultsBean entries in Results to what BaseBean declares. Each entry holds names,
 * link targets, an image URL, category ids and names, an ordering number and creation and update
 * fields. Values are stored as received, with no validation or sorting.
 */
package com.selberen.esl.bean;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class HomeBannerBean extends BaseBean {

    /**
     * Null until set or filled; an empty JSON array gives an empty list instead.
     */
    private List<ResultsBean> Results;

    /**
     * The accessor names differ from the field name; when Gson is used it maps the Results field
     * directly, so renaming these methods leaves JSON mapping unchanged but renaming the field
     * does not.
     */
    public List<ResultsBean> getResultsList() {
        return Results;
    }

    public void setResultsBean(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * Static nested class, so Gson can create entries without an enclosing HomeBannerBean.
     */
    public static class ResultsBean {
        private String Guid;
        /**
         * LinkUrl and LinkApp are both plain strings; this class neither checks their format nor
         * chooses which one applies.
         */
        private String LinkUrl;
        private String Name;
        private String ImageUrl;
        private String SystemCategoryName;
        private String ClientCategoryName;
        /**
         * An int, so an absent value reads as 0, and entries lacking it tie at 0 if a caller sorts
         * by it.
         */
        private int OrderNum;
        /**
         * Code, Type, IsDelete, UpdateTime, UpdateUserInfoID, OrgLevels and CityLevels are Object.
         * A JSON number arrives as Double, a string as String and an object as a map, so callers
         * must check the type before casting.
         */
        private Object Code;
        private String Remark;
        private String LinkApp;
        private String SystemCategoryID;
        private String ClientCategoryID;
        private Object Type;
        private Object IsDelete;
        /**
         * Kept as the raw string; no parsing or time-zone handling happens here.
         */
        private String CreateTime;
        private String CreateUserInfoID;
        private Object UpdateTime;
        private Object UpdateUserInfoID;
        private String CreateUserName;
        private Object OrgLevels;
        private Object CityLevels;

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getSystemCategoryName() {
            return SystemCategoryName;
        }

        public void setSystemCategoryName(String SystemCategoryName) {
            this.SystemCategoryName = SystemCategoryName;
        }

        public String getClientCategoryName() {
            return ClientCategoryName;
        }

        public void setClientCategoryName(String ClientCategoryName) {
            this.ClientCategoryName = ClientCategoryName;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(int OrderNum) {
            this.OrderNum = OrderNum;
        }

        public Object getCode() {
            return Code;
        }

        public void setCode(Object Code) {
            this.Code = Code;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getLinkApp() {
            return LinkApp;
        }

        public void setLinkApp(String LinkApp) {
            this.LinkApp = LinkApp;
        }

        public String getSystemCategoryID() {
            return SystemCategoryID;
        }

        public void setSystemCategoryID(String SystemCategoryID) {
            this.SystemCategoryID = SystemCategoryID;
        }

        public String getClientCategoryID() {
            return ClientCategoryID;
        }

        public void setClientCategoryID(String ClientCategoryID) {
            this.ClientCategoryID = ClientCategoryID;
        }

        public Object getType() {
            return Type;
        }

        public void setType(Object Type) {
            this.Type = Type;
        }

        public Object getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(Object IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public void setCreateUserInfoID(String CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public Object getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public Object getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(Object OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public Object getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(Object CityLevels) {
            this.CityLevels = CityLevels;
        }
    }
}
