/*
 * Models a response envelope of guid, message, ResultDate and state strings plus a data block that
 * holds a single token. Nothing is checked, so if the data block is absent getData returns null,
 * and callers must test for that before reading the token.
 */
package com.selberen.esl.bean.vote;

public class VoteCommitResultBean {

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
     * This nested DataBean is its own type, separate from the same-named nested classes in the
     * other vote beans.
     */
    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
