/*
 * Holds one dispute record response as plain mutable state: an outer envelope with message,
 * status, date and page values, a single nested ResultsBean carrying the record's fields, and
 * inside it a list of FileListBean entries. Each getter returns its field exactly as stored, and
 * each setter overwrites it with no checks, copying or conversion, so the objects can be filled
 * field by field and read back in any order. Until a setter runs, int fields read 0 and the rest
 * read null. Fields typed Object can hold any value, so a reader has to test the runtime type
 * before casting.
 */
package com.selberen.esl.bean.community;

import java.util.List;

/**
 * Top-level envelope whose Results holds exactly one record, unlike the list-shaped envelope in
 * DisputeHomeListBean.
 */
public class DisputeDetailBean {

    /**
     * ErrorMsg and Page are typed Object, so whatever value is assigned is kept as is and
     * getErrorMsg and getPage return it uncast.
     */
    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    private String ResultDate;
    private ResultsBean Results;
    /**
     * Status is a primitive int, so an unset status reads 0 and cannot be told apart from an
     * explicit 0.
     */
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

    /**
     * Returns null when setResults was never called, so callers reading nested fields must check
     * this first.
     */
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

    /**
     * Nested record type. It is a separate class from DisputeHomeListBean.ResultsBean even though
     * the names match, and several fields that are Object there are String or List here, so
     * instances cannot be passed between the two.
     */
    public static class ResultsBean {
        private String CaseDescription;
        private String CityLevels;
        private String CoordinateAddress;
        private String CreateTime;
        private String CreateUserInfoID;
        private String Guid;
        private Object HandleContents;
        private String HandlerID;
        private Object HandlerName;
        /**
         * IsDelete, State and Type are ints that default to 0 when unset. The matching StateName
         * and TypeName strings are stored separately, and nothing here keeps them in step with the
         * numbers.
         */
        private int IsDelete;
        /**
         * Latitude and Longitude are held as strings, so any numeric use needs parsing by the
         * caller, which must also handle null or non-numeric text.
         */
        private String Latitude;
        private String Longitude;
        private Object OrgLevels;
        private String ParkID;
        private String ParkName;
        private String ReportPersonID;
        private String ReportPersonName;
        private int State;
        private String StateName;
        private String Title;
        private int Type;
        private String TypeName;
        private Object UpdateTime;
        private Object UpdateUserInfoID;
        /**
         * FileList stays null until setFileList is called, so an empty list and a missing list are
         * different states.
         */
        private List<FileListBean> FileList;

        public String getCaseDescription() {
            return CaseDescription;
        }

        public String getCityLevels() {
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

        public String getStateName() {
            return StateName;
        }

        public String getTitle() {
            return Title;
        }

        public int getType() {
            return Type;
        }

        public String getTypeName() {
            return TypeName;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public Object getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        /**
         * Returns the stored list reference itself, so changes made through it show up in this
         * bean.
         */
        public List<FileListBean> getFileList() {
            return FileList;
        }

        public void setCaseDescription(String CaseDescription) {
            this.CaseDescription = CaseDescription;
        }

        public void setCityLevels(String CityLevels) {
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

        public void setStateName(String StateName) {
            this.StateName = StateName;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        /**
         * Keeps the caller's list by reference rather than copying it, so later changes to that
         * list are visible here.
         */
        public void setFileList(List<FileListBean> FileList) {
            this.FileList = FileList;
        }

        /**
         * Attachment entry of one record. Type here is a String, whereas the record's own Type is
         * an int.
         */
        public static class FileListBean {
            private String CityLevels;
            private String CreateTime;
            private String CreateUserInfoID;
            /**
             * DYID, OrgLevels, UpdateTime and UpdateUserInfoID are typed Object and are returned
             * exactly as set.
             */
            private Object DYID;
            private String Guid;
            private int IsDelete;
            private String Name;
            private Object OrgLevels;
            private String Type;
            private Object UpdateTime;
            private Object UpdateUserInfoID;
            /**
             * Url is stored and returned unchanged; nothing here checks its form or that it is
             * non-null.
             */
            private String Url;

            public String getCityLevels() {
                return CityLevels;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public Object getDYID() {
                return DYID;
            }

            public String getGuid() {
                return Guid;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public String getName() {
                return Name;
            }

            public Object getOrgLevels() {
                return OrgLevels;
            }

            public String getType() {
                return Type;
            }

            public Object getUpdateTime() {
                return UpdateTime;
            }

            public Object getUpdateUserInfoID() {
                return UpdateUserInfoID;
            }

            public String getUrl() {
                return Url;
            }

            public void setCityLevels(String CityLevels) {
                this.CityLevels = CityLevels;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setCreateUserInfoID(String CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
            }

            public void setDYID(Object DYID) {
                this.DYID = DYID;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setOrgLevels(Object OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public void setUpdateTime(Object UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public void setUpdateUserInfoID(Object UpdateUserInfoID) {
                this.UpdateUserInfoID = UpdateUserInfoID;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }
        }
    }
}
