/*
 * Holds one repair record as a flat set of private fields, each read and written only through its
 * own getter and setter with no checks or conversion, so a null or any other value passed in is
 * stored and returned unchanged. Nested data comes as a list of ImageBean, one WorkFlowNodeBean
 * and one EventApproveBean, and four fields are typed Object so they can hold any value. The class
 * implements Serializable, and toString prints a fixed subset of the fields.
 */
package com.selberen.esl.bean.quickrepair;

import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.complain.EventApproveBean;

import java.io.Serializable;
import java.util.List;

/**
 * Field names start with a capital letter, and each accessor name follows that spelling. Any tool
 * that binds by field name needs the same spelling, including case, in its data. Renaming a field
 * changes that binding even if the accessor names stay the same.
 */
public class RepairInfoBean implements Serializable{

    /**
     * Typed Object, so the getter returns whatever was stored and callers must check the runtime
     * type before casting; the same holds for DisposeContent, ImagesBase64 and
     * SupervisionOpinions.
     */
    private Object SupervisionOpinionsList;
    private String Participate;
    private String ParticipateName;
    private String Tel;
    private String CategoryName;
    private String CompanyName;
    private String ParkName;
    private String CreateUserInfoName;
    private Object DisposeContent;
    private String WorkFlowNodeName;
    private Object ImagesBase64;
    private String Guid;
    private String RepairContent;
    private String CompanyID;
    private String ParkID;
    /**
     * ServiceTime, CreateTime, MaintenanceTime, MaintenanceOverTime, ExtendTime and UpdateTime are
     * plain strings; nothing here parses or checks their format, so comparing or sorting them
     * needs parsing by the caller.
     */
    private String ServiceTime;
    /**
     * Longitude and Latitude are kept as text, not numbers; a caller that needs a coordinate must
     * parse it and handle null or a non-numeric string itself.
     */
    private String Longitude;
    private String Latitude;
    private String State;
    private String CreateUserInfoID;
    /**
     * A primitive int, so a record whose value was never set reads as 0, not null; Score below
     * behaves the same way.
     */
    private int IsDelete;
    private String CreateTime;
    private String OrgLevels;
    private Object SupervisionOpinions;
    private int Score;
    private String CategoryID;
    private String MaintenanceTime;
    /**
     * Kept as a string, so no rounding or number formatting happens here; arithmetic on it needs
     * the caller to parse it first.
     */
    private String MaintenanceMoney;
    private String CityLevels;
    /**
     * The setter stores the list reference as given, so a change made through getImages is seen by
     * every holder of this bean; it is null until setImages is called.
     */
    private List<ImageBean> Images;
    /**
     * A single nested node object, replaced whole by setWorkFlowNode; WorkFlowNodeName and
     * WorkFlowState are separate fields, and nothing in this class keeps them in step with it.
     */
    private WorkFlowNodeBean WorkFlowNode;
    private String WorkFlowState;
    private String UpdateTime;

    private String EventApproveStatusName;
    /**
     * Named EventApproveInfo, but its accessors are getEventApprove and setEventApprove, so
     * bean-property tools see a property called eventApprove while field-based binding sees
     * EventApproveInfo.
     */
    private EventApproveBean EventApproveInfo;

    private String MaintenanceOverTime;
    private String ExtendTime;


    public String getEventApproveStatusName() {
        return EventApproveStatusName;
    }

    public void setEventApproveStatusName(String eventApproveStatusName) {
        EventApproveStatusName = eventApproveStatusName;
    }

    public EventApproveBean getEventApprove() {
        return EventApproveInfo;
    }

    public void setEventApprove(EventApproveBean eventApprove) {
        EventApproveInfo = eventApprove;
    }

    public Object getSupervisionOpinionsList() {
        return SupervisionOpinionsList;
    }

    public void setSupervisionOpinionsList(Object SupervisionOpinionsList) {
        this.SupervisionOpinionsList = SupervisionOpinionsList;
    }

    public String getParticipate() {
        return Participate;
    }

    public void setParticipate(String Participate) {
        this.Participate = Participate;
    }

    public String getParticipateName() {
        return ParticipateName;
    }

    public void setParticipateName(String ParticipateName) {
        this.ParticipateName = ParticipateName;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getParkName() {
        return ParkName;
    }

    public void setParkName(String ParkName) {
        this.ParkName = ParkName;
    }

    public String getCreateUserInfoName() {
        return CreateUserInfoName;
    }

    public void setCreateUserInfoName(String CreateUserInfoName) {
        this.CreateUserInfoName = CreateUserInfoName;
    }

    public Object getDisposeContent() {
        return DisposeContent;
    }

    public void setDisposeContent(Object DisposeContent) {
        this.DisposeContent = DisposeContent;
    }

    public String getWorkFlowNodeName() {
        return WorkFlowNodeName;
    }

    public void setWorkFlowNodeName(String WorkFlowNodeName) {
        this.WorkFlowNodeName = WorkFlowNodeName;
    }

    public Object getImagesBase64() {
        return ImagesBase64;
    }

    public void setImagesBase64(Object ImagesBase64) {
        this.ImagesBase64 = ImagesBase64;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getRepairContent() {
        return RepairContent;
    }

    public void setRepairContent(String RepairContent) {
        this.RepairContent = RepairContent;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getParkID() {
        return ParkID;
    }

    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }

    public String getServiceTime() {
        return ServiceTime;
    }

    public void setServiceTime(String ServiceTime) {
        this.ServiceTime = ServiceTime;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public Object getSupervisionOpinions() {
        return SupervisionOpinions;
    }

    public void setSupervisionOpinions(Object SupervisionOpinions) {
        this.SupervisionOpinions = SupervisionOpinions;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int Score) {
        this.Score = Score;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getMaintenanceTime() {
        return MaintenanceTime;
    }

    public void setMaintenanceTime(String MaintenanceTime) {
        this.MaintenanceTime = MaintenanceTime;
    }

    public String getMaintenanceMoney() {
        return MaintenanceMoney;
    }

    public void setMaintenanceMoney(String MaintenanceMoney) {
        this.MaintenanceMoney = MaintenanceMoney;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }

    public String getMaintenanceOverTime() {
        return MaintenanceOverTime;
    }

    public void setMaintenanceOverTime(String MaintenanceOverTime) {
        this.MaintenanceOverTime = MaintenanceOverTime;
    }

    public String getExtendTime() {
        return ExtendTime;
    }

    public void setExtendTime(String ExtendTime) {
        this.ExtendTime = ExtendTime;
    }

    public List<ImageBean> getImages() {
        return Images;
    }

    public void setImages(List<ImageBean> Images) {
        this.Images = Images;
    }

    public WorkFlowNodeBean getWorkFlowNode() {
        return WorkFlowNode;
    }

    public void setWorkFlowNode(WorkFlowNodeBean WorkFlowNode) {
        this.WorkFlowNode = WorkFlowNode;
    }

    public String getWorkFlowState() {
        return WorkFlowState;
    }

    public void setWorkFlowState(String WorkFlowState) {
        this.WorkFlowState = WorkFlowState;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    /**
     * Builds the text from 30 of the fields; WorkFlowNode, WorkFlowState, UpdateTime,
     * EventApproveStatusName, EventApproveInfo, MaintenanceOverTime and ExtendTime do not appear
     * in it.
     */
    @Override
    public String toString() {
        // Some values are wrapped in single quotes and some are not: with CategoryName null the
        // text reads CategoryName='null', while a null Tel reads Tel=null, so the two cases look
        // different in the output. Images prints through the list's own toString.
        return "RepairInfoBean{" +
                "SupervisionOpinionsList=" + SupervisionOpinionsList +
                ", Participate=" + Participate +
                ", ParticipateName=" + ParticipateName +
                ", Tel=" + Tel +
                ", CategoryName='" + CategoryName + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", ParkName='" + ParkName + '\'' +
                ", CreateUserInfoName='" + CreateUserInfoName + '\'' +
                ", DisposeContent=" + DisposeContent +
                ", WorkFlowNodeName=" + WorkFlowNodeName +
                ", Images=" + Images +
                ", ImagesBase64=" + ImagesBase64 +
                ", Guid='" + Guid + '\'' +
                ", RepairContent='" + RepairContent + '\'' +
                ", CompanyID='" + CompanyID + '\'' +
                ", ParkID='" + ParkID + '\'' +
                ", ServiceTime='" + ServiceTime + '\'' +
                ", Longitude=" + Longitude +
                ", Latitude=" + Latitude +
                ", State='" + State + '\'' +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OrgLevels='" + OrgLevels + '\'' +
                ", SupervisionOpinions=" + SupervisionOpinions +
                ", Score=" + Score +
                ", CategoryID='" + CategoryID + '\'' +
                ", MaintenanceTime=" + MaintenanceTime +
                ", MaintenanceMoney=" + MaintenanceMoney +
                ", CityLevels='" + CityLevels + '\'' +
                '}';
    }
}
