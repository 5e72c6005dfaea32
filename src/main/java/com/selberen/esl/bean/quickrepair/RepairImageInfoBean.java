/*
 * Holds one full repair record as plain serializable state. It covers category, company and park
 * identifiers and names, the creator and participant, repair content, service time, state, images,
 * maintenance and supervision data, coordinates and workflow node fields. Every accessor reads or
 * writes its field directly with no checks, and RepairImageBean carries one instance as its
 * Results. Many fields are typed as Object, so they accept any value and give callers no type to
 * rely on. Such values must be tested with instanceof before a cast.
 */
package com.selberen.esl.bean.quickrepair;

import com.selberen.esl.bean.ImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the fields, and
 * changing them invalidates instances serialized earlier. Every non-transient field value must
 * also be serializable at write time; for the Object fields, that depends on what was stored.
 */
public class RepairImageInfoBean implements Serializable {
    private String CategoryID;
    private String CategoryName;
    private String CityLevels;
    private String CompanyID;
    private String CompanyMobile;
    private String CompanyName;
    private String CreateTime;
    private String CreateUserInfoID;
    private String CreateUserInfoName;
    /**
     * DisposeContent is an Object here, although RepairFlowInfoBean types its field of the same
     * name as String.
     */
    private Object DisposeContent;
    private Object ExtendTime;
    private String Guid;
    /**
     * Images and ImagesBase64 are separate fields, and setting one does not change the other.
     */
    private List<ImageBean> Images;
    private Object ImagesBase64;
    /**
     * This is a primitive int, unlike the Integer IsDelete in RepairFlowInfoBean, so an unset flag
     * reads 0 here rather than null.
     */
    private int IsDelete;
    /**
     * Latitude and Longitude are Objects here, while RepairDetailBean.ResultsBean stores them as
     * Strings. Code that moves values between the two needs a conversion.
     */
    private Object Latitude;
    private Object Longitude;
    /**
     * The three maintenance fields are untyped, so the bean enforces no unit, format or range on
     * them.
     */
    private Object MaintenanceMoney;
    private Object MaintenanceOverTime;
    private Object MaintenanceTime;
    private String OrgLevels;
    private String ParkID;
    private String ParkName;
    private Object Participate;
    private String ParticipateName;
    private String RepairContent;
    /**
     * Score is an Object here, while RepairFlowInfoBean uses Integer. A caller must check its
     * runtime type before treating it as a number.
     */
    private Object Score;
    private String ServiceTime;
    /**
     * State is a String, which matches RepairFlowInfoBean but not the int State in
     * RepairDetailBean.ResultsBean.
     */
    private String State;
    private Object SupervisionOpinions;
    /**
     * Declared as List<?>, so elements come back only as Object, and nothing but null can be added
     * through this reference.
     */
    private List<?> SupervisionOpinionsList;
    private String Tel;
    private Object UpdateTime;
    /**
     * WorkFlowNode, WorkFlowNodeName and WorkFlowState are Objects, whereas RepairFlowInfoBean
     * keeps its node identifiers and names as Strings.
     */
    private Object WorkFlowNode;
    private Object WorkFlowNodeName;
    private Object WorkFlowState;

    public String getCategoryID() {
        return CategoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public String getCompanyMobile() {
        return CompanyMobile;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public String getCreateUserInfoName() {
        return CreateUserInfoName;
    }

    public Object getDisposeContent() {
        return DisposeContent;
    }

    public Object getExtendTime() {
        return ExtendTime;
    }

    public String getGuid() {
        return Guid;
    }

    public List<ImageBean> getImages() {
        return Images;
    }

    public Object getImagesBase64() {
        return ImagesBase64;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public Object getLatitude() {
        return Latitude;
    }

    public Object getLongitude() {
        return Longitude;
    }

    public Object getMaintenanceMoney() {
        return MaintenanceMoney;
    }

    public Object getMaintenanceOverTime() {
        return MaintenanceOverTime;
    }

    public Object getMaintenanceTime() {
        return MaintenanceTime;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public String getParkID() {
        return ParkID;
    }

    public String getParkName() {
        return ParkName;
    }

    public Object getParticipate() {
        return Participate;
    }

    public String getParticipateName() {
        return ParticipateName;
    }

    public String getRepairContent() {
        return RepairContent;
    }

    public Object getScore() {
        return Score;
    }

    public String getServiceTime() {
        return ServiceTime;
    }

    public String getState() {
        return State;
    }

    public Object getSupervisionOpinions() {
        return SupervisionOpinions;
    }

    public List<?> getSupervisionOpinionsList() {
        return SupervisionOpinionsList;
    }

    public String getTel() {
        return Tel;
    }

    public Object getUpdateTime() {
        return UpdateTime;
    }

    public Object getWorkFlowNode() {
        return WorkFlowNode;
    }

    public Object getWorkFlowNodeName() {
        return WorkFlowNodeName;
    }

    public Object getWorkFlowState() {
        return WorkFlowState;
    }

    public void setCategoryID(String value) {
        this.CategoryID = value;
    }

    public void setCategoryName(String value) {
        this.CategoryName = value;
    }

    public void setCityLevels(String value) {
        this.CityLevels = value;
    }

    public void setCompanyID(String value) {
        this.CompanyID = value;
    }

    public void setCompanyMobile(String value) {
        this.CompanyMobile = value;
    }

    public void setCompanyName(String value) {
        this.CompanyName = value;
    }

    public void setCreateTime(String value) {
        this.CreateTime = value;
    }

    public void setCreateUserInfoID(String value) {
        this.CreateUserInfoID = value;
    }

    public void setCreateUserInfoName(String value) {
        this.CreateUserInfoName = value;
    }

    public void setDisposeContent(Object value) {
        this.DisposeContent = value;
    }

    public void setExtendTime(Object value) {
        this.ExtendTime = value;
    }

    public void setGuid(String value) {
        this.Guid = value;
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list show through
     * getImages.
     */
    public void setImages(List<ImageBean> value) {
        this.Images = value;
    }

    public void setImagesBase64(Object value) {
        this.ImagesBase64 = value;
    }

    public void setIsDelete(int value) {
        this.IsDelete = value;
    }

    public void setLatitude(Object value) {
        this.Latitude = value;
    }

    public void setLongitude(Object value) {
        this.Longitude = value;
    }

    public void setMaintenanceMoney(Object value) {
        this.MaintenanceMoney = value;
    }

    public void setMaintenanceOverTime(Object value) {
        this.MaintenanceOverTime = value;
    }

    public void setMaintenanceTime(Object value) {
        this.MaintenanceTime = value;
    }

    public void setOrgLevels(String value) {
        this.OrgLevels = value;
    }

    public void setParkID(String value) {
        this.ParkID = value;
    }

    public void setParkName(String value) {
        this.ParkName = value;
    }

    public void setParticipate(Object value) {
        this.Participate = value;
    }

    public void setParticipateName(String value) {
        this.ParticipateName = value;
    }

    public void setRepairContent(String value) {
        this.RepairContent = value;
    }

    public void setScore(Object value) {
        this.Score = value;
    }

    public void setServiceTime(String value) {
        this.ServiceTime = value;
    }

    public void setState(String value) {
        this.State = value;
    }

    public void setSupervisionOpinions(Object value) {
        this.SupervisionOpinions = value;
    }

    /**
     * Accepts a list of any element type. The wildcard leaves the stored list's element type
     * unknown to readers.
     */
    public void setSupervisionOpinionsList(List<?> value) {
        this.SupervisionOpinionsList = value;
    }

    public void setTel(String value) {
        this.Tel = value;
    }

    public void setUpdateTime(Object value) {
        this.UpdateTime = value;
    }

    public void setWorkFlowNode(Object value) {
        this.WorkFlowNode = value;
    }

    public void setWorkFlowNodeName(Object value) {
        this.WorkFlowNodeName = value;
    }

    public void setWorkFlowState(Object value) {
        this.WorkFlowState = value;
    }
}
