package com.selberen.esl.bean;

public class CopyRightBean {

    /**
     * A primitive int, so an absent Status reads as 0 and callers cannot tell a missing value from
     * a real 0.
     */
    private int Status;
    private String Msg;
    private ResultsBean Results;
    /**
     * Typed Object so any JSON value fits: Gson would give a string as String, a number as Double
     * and an object as a map, so check the type before casting.
     */
    private Object ErrorMsg;
    /**
     * Kept as the raw string; no date parsing happens here.
     */
    private String ResultDate;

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

    public ResultsBean getResults() {
        return Results;
    }

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public static class ResultsBean {

        private CopyrightBean Copyright;
        /**
         * Untyped like ErrorMsg, so callers must check its runtime type before casting.
         */
        private Object DisclaimerCopyright;

        public CopyrightBean getCopyright() {
            return Copyright;
        }

        public void setCopyright(CopyrightBean Copyright) {
            this.Copyright = Copyright;
        }

        public Object getDisclaimerCopyright() {
            return DisclaimerCopyright;
        }

        public void setDisclaimerCopyright(Object DisclaimerCopyright) {
            this.DisclaimerCopyright = DisclaimerCopyright;
        }

        public static class CopyrightBean {

            private String Guid;
            private String Title;
            private String Contents;
            private String TypeID;
            /**
             * Defaults to 0 when the key is absent.
             */
            private int IsDelete;
            /**
             * Images, Video, UpdateTime and UpdateUserInfoID are Object, so a null, a string or a
             * structured value all deserialise without error.
             */
            private Object Images;
            private Object Video;
            private String CreateTime;
            private String CreateUserInfoID;
            private Object UpdateTime;
            private Object UpdateUserInfoID;
            private String OrgLevels;
            private String CityLevels;
            /**
             * An int field, so Gson fails on a fractional JSON value such as 3.5 instead of
             * truncating it to 3.
             */
            private int Num;

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getContents() {
                return Contents;
            }

            public void setContents(String Contents) {
                this.Contents = Contents;
            }

            public String getTypeID() {
                return TypeID;
            }

            public void setTypeID(String TypeID) {
                this.TypeID = TypeID;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public Object getImages() {
                return Images;
            }

            public void setImages(Object Images) {
                this.Images = Images;
            }

            public Object getVideo() {
                return Video;
            }

            public void setVideo(Object Video) {
                this.Video = Video;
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

            public String getOrgLevels() {
                return OrgLevels;
            }

            public void setOrgLevels(String OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public String getCityLevels() {
                return CityLevels;
            }

            public void setCityLevels(String CityLevels) {
                this.CityLevels = CityLevels;
            }

            public int getNum() {
                return Num;
            }

            public void setNum(int Num) {
                this.Num = Num;
            }
        }
    }
}
