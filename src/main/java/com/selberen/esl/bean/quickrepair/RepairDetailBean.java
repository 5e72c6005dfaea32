/*
 * Describes one repair's detail as a self-contained result: status, message, error, page and
 * result-date fields alongside a nested ResultsBean that holds the repair itself. Unlike the other
 * result beans here, it does not extend BaseBean, so it declares each of these fields itself. All
 * members are plain accessors with no checks. The loosely typed Object fields hold whatever value
 * is assigned, so the caller must test the runtime type before using them.
 */
package com.selberen.esl.bean.quickrepair;

public class RepairDetailBean {
    /**
     * Typed as Object, like Page, so any value can be stored here. Reading it needs an instanceof
     * check or a cast by the caller.
     */
    private Object ErrorMsg;
    private String Msg;
    private Object Page;
    private String ResultDate;
    private ResultsBean Results;
    /**
     * This is a primitive int, so it reads 0 until setStatus is called.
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

    public ResultsBean getResults() {
        return Results;
    }

    public int getStatus() {
        return Status;
    }

    public void setErrorMsg(Object value) {
        this.ErrorMsg = value;
    }

    public void setMsg(String value) {
        this.Msg = value;
    }

    public void setPage(Object value) {
        this.Page = value;
    }

    public void setResultDate(String value) {
        this.ResultDate = value;
    }

    public void setResults(ResultsBean value) {
        this.Results = value;
    }

    public void setStatus(int value) {
        this.Status = value;
    }

    /**
     * Declared static, so it holds no reference to an enclosing RepairDetailBean and can be built
     * and passed around on its own.
     */
    public static class ResultsBean {
        /**
         * Action, State and Urgency are ints that default to 0, while StatusName and UrgencyName
         * carry text forms as separate strings. Nothing in the bean keeps a code and its name in
         * step.
         */
        private int Action;
        private String CategoryName;
        private String CompanyName;
        private String Contents;
        private String CreateTime;
        private String Guid;
        /**
         * This is a single String, while ResultImgUrls below is an Object, so callers read the two
         * differently.
         */
        private String ImgUrls;
        /**
         * Coordinates are stored as text. A caller that needs numbers must parse them, for example
         * with Double.parseDouble, and must handle null or malformed values.
         */
        private String Latitude;
        private String Longitude;
        private String ParkName;
        private String Phone;
        /**
         * ResultImgUrls, ResultInfo and ResultVideoUrl are typed as Object and are null until set.
         * They accept any value and give the reader no type to rely on.
         */
        private Object ResultImgUrls;
        private Object ResultInfo;
        private Object ResultVideoUrl;
        private int State;
        private String StatusName;
        private String Title;
        private int Urgency;
        private String UrgencyName;
        private String UserName;

        public int getAction() {
            return Action;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getContents() {
            return Contents;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getGuid() {
            return Guid;
        }

        public String getImgUrls() {
            return ImgUrls;
        }

        public String getLatitude() {
            return Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public String getParkName() {
            return ParkName;
        }

        public String getPhone() {
            return Phone;
        }

        public Object getResultImgUrls() {
            return ResultImgUrls;
        }

        public Object getResultInfo() {
            return ResultInfo;
        }

        public Object getResultVideoUrl() {
            return ResultVideoUrl;
        }

        public int getState() {
            return State;
        }

        public String getStatusName() {
            return StatusName;
        }

        public String getTitle() {
            return Title;
        }

        public int getUrgency() {
            return Urgency;
        }

        public String getUrgencyName() {
            return UrgencyName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setAction(int value) {
            this.Action = value;
        }

        public void setCategoryName(String value) {
            this.CategoryName = value;
        }

        public void setCompanyName(String value) {
            this.CompanyName = value;
        }

        public void setContents(String value) {
            this.Contents = value;
        }

        public void setCreateTime(String value) {
            this.CreateTime = value;
        }

        public void setGuid(String value) {
            this.Guid = value;
        }

        public void setImgUrls(String value) {
            this.ImgUrls = value;
        }

        public void setLatitude(String value) {
            this.Latitude = value;
        }

        public void setLongitude(String value) {
            this.Longitude = value;
        }

        public void setParkName(String value) {
            this.ParkName = value;
        }

        public void setPhone(String value) {
            this.Phone = value;
        }

        public void setResultImgUrls(Object value) {
            this.ResultImgUrls = value;
        }

        public void setResultInfo(Object value) {
            this.ResultInfo = value;
        }

        public void setResultVideoUrl(Object value) {
            this.ResultVideoUrl = value;
        }

        public void setState(int value) {
            this.State = value;
        }

        public void setStatusName(String value) {
            this.StatusName = value;
        }

        public void setTitle(String value) {
            this.Title = value;
        }

        public void setUrgency(int value) {
            this.Urgency = value;
        }

        public void setUrgencyName(String value) {
            this.UrgencyName = value;
        }

        public void setUserName(String value) {
            this.UserName = value;
        }
    }
}
