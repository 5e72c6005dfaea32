/*
 * Models a response envelope of guid, message, ResultDate and state strings around a data block
 * that carries a token, a vote number and a total number. The token is reached through getData, so
 * callers must check data for null first.
 */
package com.selberen.esl.bean.vote;

public class VoteLoginBean {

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

    public static class DataBean {

        private String token;
        /**
         * VoteNumber is a String while TotalNumber is an int, so comparing the two means parsing
         * VoteNumber first, which fails on text that is not a whole number.
         */
        private String VoteNumber;
        private int TotalNumber;

        public String getToken() {
            return token;
        }

        public String getVoteNumber() {
            return VoteNumber;
        }

        public int getTotalNumber() {
            return TotalNumber;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setVoteNumber(String VoteNumber) {
            this.VoteNumber = VoteNumber;
        }

        public void setTotalNumber(int TotalNumber) {
            this.TotalNumber = TotalNumber;
        }
    }
}
