/*
 * Holds one record: Name, Number, Mobile, HeadImg, Context, the OrgID and Guid identifiers, the
 * jurisdiction name, and the station name and phone, plus a selection flag. It is declared
 * Serializable, as is ReportBean, which holds one of these in its Police field.
 */
package com.selberen.esl.bean.report;

import com.selberen.esl.bean.sys.BaseBean;

import java.io.Serializable;

public class PoliceBean extends BaseBean implements Serializable {

    private String Context;
    private String HeadImg;
    private String OrgID;
    private String Guid;
    private String JurisdictionName;
    private String Name;
    private String Number;
    private String PoliceStationName;
    private String Mobile;
    private String PoliceStationTel;

    /**
     * Kept apart from the record's own data. It starts false and changes only through setSelect.
     */
    private boolean isSelect;

    public String getContext() {
        return Context;
    }

    public String getGuid() {
        return Guid;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public String getJurisdictionName() {
        return JurisdictionName;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getName() {
        return Name;
    }

    public String getNumber() {
        return Number;
    }

    public String getOrgID() {
        return OrgID;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public String getPoliceStationTel() {
        return PoliceStationTel;
    }

    /**
     * For a boolean field named isSelect, the getter keeps that name and the setter drops the
     * prefix. Code that follows getter and setter naming therefore sees the property as select,
     * not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setContext(String context) {
        Context = context;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public void setJurisdictionName(String jurisdictionName) {
        JurisdictionName = jurisdictionName;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public void setPoliceStationTel(String policeStationTel) {
        PoliceStationTel = policeStationTel;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
