/*
 * Holds a response of state, message, guid and ResultDate strings with one nested DataBean. The
 * DataBean carries vote counts, a Token, start and end time strings, text and URL strings, and a
 * long getDataTime. Both classes implement Serializable and only store and return values, with no
 * validation and no derived fields. The two toString methods chain: the outer one embeds data,
 * which calls the nested toString, or prints null when data was never set.
 */
package com.selberen.esl.bean.vote;

import java.io.Serializable;

/**
 * The data field holds a DataBean, so DataBean must also be Serializable; otherwise serializing an
 * instance with non-null data would fail with NotSerializableException.
 */
public class VoteTimeNewBean implements Serializable
{

    private String state;
    private String message;
    private DataBean data;
    private String guid;
    private String ResultDate;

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

    @Override
    public String toString() {
        // The strings are wrapped in single quotes but data is not, since data is printed through
        // DataBean.toString; a null string prints as 'null' inside the quotes.
        return "VoteTimeNewBean{" +
                "state='" + state + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", guid='" + guid + '\'' +
                ", ResultDate='" + ResultDate + '\'' +
                '}';
    }

    public static class DataBean implements Serializable {

        private String EndTime;
        /**
         * StarTime and StarTimeByDay use this spelling in both the field and the accessor names,
         * so any code or mapping that refers to them must use the same spelling.
         */
        private String StarTime;
        /**
         * leaveVoteNumber, totalVoteNumber and VoteNumber are independent ints that nothing here
         * relates to one another, and unset values read as 0.
         */
        private int leaveVoteNumber;
        private int totalVoteNumber;
        private String EndTimeByDay;
        private String Token;
        private String StarTimeByDay;
        private int VoteNumber;
        private String Explain;
        private String BillSetStr;
        private String VideoUrlStr;
        private String Notice;
        private String ImgUrlStr;
        /**
         * Because the long field is named getDataTime, its JavaBeans accessors become
         * getGetDataTime and setGetDataTime.
         */
        private long getDataTime;

        public String getBillSetStr() {
            return BillSetStr;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getEndTimeByDay() {
            return EndTimeByDay;
        }

        public String getExplain() {
            return Explain;
        }

        public long getGetDataTime() {
            return getDataTime;
        }

        public String getImgUrlStr() {
            return ImgUrlStr;
        }

        public int getLeaveVoteNumber() {
            return leaveVoteNumber;
        }

        public String getNotice() {
            return Notice;
        }

        public String getStarTime() {
            return StarTime;
        }

        public String getStarTimeByDay() {
            return StarTimeByDay;
        }

        public String getToken() {
            return Token;
        }

        public int getTotalVoteNumber() {
            return totalVoteNumber;
        }

        public String getVideoUrlStr() {
            return VideoUrlStr;
        }

        public int getVoteNumber() {
            return VoteNumber;
        }

        public void setBillSetStr(String BillSetStr) {
            this.BillSetStr = BillSetStr;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setEndTimeByDay(String EndTimeByDay) {
            this.EndTimeByDay = EndTimeByDay;
        }

        public void setExplain(String Explain) {
            this.Explain = Explain;
        }

        public void setGetDataTime(long getDataTime) {
            this.getDataTime = getDataTime;
        }

        public void setImgUrlStr(String ImgUrlStr) {
            this.ImgUrlStr = ImgUrlStr;
        }

        public void setLeaveVoteNumber(int leaveVoteNumber) {
            this.leaveVoteNumber = leaveVoteNumber;
        }

        public void setNotice(String Notice) {
            this.Notice = Notice;
        }

        public void setStarTime(String StarTime) {
            this.StarTime = StarTime;
        }

        public void setStarTimeByDay(String StarTimeByDay) {
            this.StarTimeByDay = StarTimeByDay;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public void setTotalVoteNumber(int totalVoteNumber) {
            this.totalVoteNumber = totalVoteNumber;
        }

        public void setVideoUrlStr(String VideoUrlStr) {
            this.VideoUrlStr = VideoUrlStr;
        }

        public void setVoteNumber(int VoteNumber) {
            this.VoteNumber = VoteNumber;
        }

        /**
         * Prints only VoteNumber, leaveVoteNumber, Token and totalVoteNumber; the time, text and
         * URL strings and getDataTime never appear in this output.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "VoteNumber=" + VoteNumber +
                    ", leaveVoteNumber=" + leaveVoteNumber +
                    ", Token='" + Token + '\'' +
                    ", totalVoteNumber=" + totalVoteNumber +
                    '}';
        }
    }
}
