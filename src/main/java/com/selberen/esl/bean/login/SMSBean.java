/*
 * Holds one SMS record: a code, a phone number, a creation time, a creating user ID and a Guid,
 * all kept as Strings.
 */
package com.selberen.esl.bean.login;

public class SMSBean {
    /**
     * Code is a String, so leading zeros survive; no length or digit check is made.
     */
    private String Code;
    private String Phone;
    /**
     * CreateTime is stored as text and is never parsed here.
     */
    private String CreateTime;
    private String CreateUserInfoID;
    private String Guid;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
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

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }
}
