/*
 * Holds the three values uploaded for identity verification. Each setter stores its argument as
 * given. Implementing Serializable lets an instance go through Java serialization.
 */
package com.selberen.esl.bean.authentication;

import java.io.Serializable;

/**
 * 身份认证上传信息
 */
public class AuthenticationInfoBean  implements Serializable {

    private String IDCard;//证件号
    private String Name;//名字
    private String ParkID;//园区号

    public String getIDCard() {
        return IDCard;
    }

    public String getName() {
        return Name;
    }

    public String getParkID() {
        return ParkID;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field; the other two setters rely on the difference in case instead.
     */
    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setParkID(String parkID) {
        ParkID = parkID;
    }

    @Override
    public String toString() {
        // ParkID prints first, not in declaration order, and unset fields print as 'null', e.g.
        // ParkID='null'.
        return "AuthenticationInfoBean{" +
                "ParkID='" + ParkID + '\'' +
                ", Name='" + Name + '\'' +
                ", IDCard='" + IDCard + '\'' +
                '}';
    }
}
