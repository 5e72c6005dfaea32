/*
 * Models a response envelope of guid, message, ResultDate and state strings around a list of
 * company entries. Each DataBean carries the company's name, remarks, image and video links,
 * address parts, vote count, delete flag, sort order, score, expert fraction and ranking. getData
 * returns the list as stored, not a copy, and returns null if it was never set.
 */
package com.selberen.esl.bean.vote;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested DataBean implements Serializable. The envelope does not, so single entries can
 * go through Java serialization but this outer object cannot.
 */
public class VoteCompanyListBean {

    private String guid;
    private String message;
    private String ResultDate;
    private String state;
    private List<DataBean> data;

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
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
     * No serialVersionUID is declared, so Java derives one from the fields. Adding or changing a
     * field alters it, and older serialized entries then fail to read back.
     */
    public static class DataBean implements Serializable {

        private int ID;
        private String CompanyName;
        private String Remarks;
        private String ImageUrl;
        private int TicketNumber;
        /**
         * IsDelete is an int here, not the boolean used in VoteADBean's items.
         */
        private int IsDelete;
        private String Address;
        private String ProvinceCityDistrict;
        private int Sort;
        /**
         * Score is a double here, while VoteCompanyDetailBean.DataBean holds it as an int. A value
         * such as 8.7 survives in this class but not in the detail one.
         */
        private double Score;
        private double ExpertFraction;
        private String CommunityName;
        private String VideoUrl;
        private String VideoImageUrl;
        /**
         * Ranking is declared last, and its accessors come after all the others. As an int, it
         * reads 0 for an entry whose ranking was never set.
         */
        private int Ranking;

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

        public double getScore() {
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

        public void setScore(double Score) {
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

        public int getRanking() {
            return Ranking;
        }

        public void setRanking(int ranking) {
            Ranking = ranking;
        }
    }
}
