/*
 * Models a response envelope of guid, message, ResultDate and state strings around one company
 * entry. The entry holds a name, remarks, image and video links, address parts, a vote count, a
 * sort order, a score and an expert fraction. The outer bean owns a single DataBean reached
 * through getData, and every accessor passes values through unchanged. Unlike the list bean in the
 * same package, this entry has no ranking and is not Serializable.
 */
package com.selberen.esl.bean.vote;

public class VoteCompanyDetailBean {

    private DataBean data;
    private String guid;
    private String message;
    private String ResultDate;
    private String state;

    public DataBean getData() {
        return data;
    }

    public String getGuid() {
        return guid;
    }

    public String getMessage() {
        return message;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public String getState() {
        return state;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * This is a separate type from VoteCompanyListBean.DataBean even though most field names
     * match. Moving values between the two needs explicit copying, and Score needs conversion.
     */
    public static class DataBean {

        private int ID;
        private String CompanyName;
        private String Remarks;
        private String ImageUrl;
        /**
         * TicketNumber, IsDelete, Sort and Score are primitive ints, so each reads 0 when the
         * source never set it.
         */
        private int TicketNumber;
        private int IsDelete;
        private String Address;
        private String ProvinceCityDistrict;
        private int Sort;
        /**
         * Score is an int here but a double in VoteCompanyListBean.DataBean. Assigning the list's
         * score into this field needs a narrowing cast that drops the fraction, so 8.7 becomes 8.
         */
        private int Score;
        /**
         * ExpertFraction is a double, so a value such as 9.5 keeps its fractional part, unlike
         * Score in this class.
         */
        private double ExpertFraction;
        private String CommunityName;
        /**
         * VideoUrl and VideoImageUrl are plain strings, and nothing here checks that either is
         * present or well formed.
         */
        private String VideoUrl;
        private String VideoImageUrl;

        public int getID() {
            return ID;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getRemarks() {
            return Remarks;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public int getTicketNumber() {
            return TicketNumber;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public String getAddress() {
            return Address;
        }

        public String getProvinceCityDistrict() {
            return ProvinceCityDistrict;
        }

        public int getSort() {
            return Sort;
        }

        public int getScore() {
            return Score;
        }

        public double getExpertFraction() {
            return ExpertFraction;
        }

        public String getCommunityName() {
            return CommunityName;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public String getVideoImageUrl() {
            return VideoImageUrl;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public void setTicketNumber(int TicketNumber) {
            this.TicketNumber = TicketNumber;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setProvinceCityDistrict(String ProvinceCityDistrict) {
            this.ProvinceCityDistrict = ProvinceCityDistrict;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        public void setExpertFraction(double ExpertFraction) {
            this.ExpertFraction = ExpertFraction;
        }

        public void setCommunityName(String CommunityName) {
            this.CommunityName = CommunityName;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public void setVideoImageUrl(String VideoImageUrl) {
            this.VideoImageUrl = VideoImageUrl;
        }
    }
}
