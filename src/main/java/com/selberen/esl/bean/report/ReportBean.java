/*
 * Holds one report: Content, Name, IDCard, Telephone, identifiers and level strings, create and
 * update values, a list of ImageBean attachments and one linked PoliceBean. Every field is a plain
 * value with a getter and setter. There is no validation, and no field is derived from another.
 */
package com.selberen.esl.bean.report;

import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.sys.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ReportBean extends BaseBean implements Serializable {

    private String Content;
    private String IDCard;
    private String Name;
    private String Telephone;
    private String Guid;
    private String CityLevels;
    private String OrgLevels;
    private String ParkID;
    /**
     * A String here, unlike the int IsDelete in MarketCommentBean's RetBean, so any check on it
     * compares text.
     */
    private String IsDelete;
    private String CreateUserInfoID;
    private String UpdateUserInfoID;
    private String UpdateTime;
    private String CreateTime;
    /**
     * Null until setFileList runs. The stored reference is the caller's own list.
     */
    private List<ImageBean> FileList;

    public String getCityLevels() {
        return CityLevels;
    }

    public String getContent() {
        return Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public List<ImageBean> getFileList() {
        return FileList;
    }

    public String getGuid() {
        return Guid;
    }

    public String getIDCard() {
        return IDCard;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public String getName() {
        return Name;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public String getParkID() {
        return ParkID;
    }

    /**
     * Reads the Police field declared at the bottom of the class. Field position does not limit
     * access from methods, so this getter and setPolice compile wherever the field sits.
     */
    public PoliceBean getPolice() {
        return Police;
    }

    public String getTelephone() {
        return Telephone;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUserInfoID() {
        return UpdateUserInfoID;
    }

    public void setCityLevels(String cityLevels) {
        CityLevels = cityLevels;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public void setFileList(List<ImageBean> fileList) {
        FileList = fileList;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public void setIsDelete(String isDelete) {
        IsDelete = isDelete;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrgLevels(String orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setParkID(String parkID) {
        ParkID = parkID;
    }

    public void setPolice(PoliceBean police) {
        Police = police;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUserInfoID(String updateUserInfoID) {
        UpdateUserInfoID = updateUserInfoID;
    }

    /**
     * Declared after the methods that use it, and moving it elsewhere in the class changes
     * nothing. Its type, PoliceBean, is also declared Serializable, like this class.
     */
    private PoliceBean Police;


}
