/*
 * Describes one complaint as a flat set of fields plus two nested objects: the WorkFlowNode it
 * sits at and EventApproveInfo, an approval record. Instances arrive in the Ret list of
 * ComplainBean. Because the class is Serializable, Java serialization of an instance also writes
 * both nested objects. Every accessor only reads or writes its field, with no checks or
 * conversions, so a missing value stays null for the object fields and 0 for the int fields.
 */
package com.selberen.esl.bean.complain;

import com.selberen.esl.bean.quickrepair.WorkFlowNodeBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that ID and makes instances serialized before the change fail to
 * load.
 */
public class ComplainInfoBean implements Serializable {

    private String State;//状态
    private String CreateUserInfoName;
    private String CategoryName;//类型
    private String ParkName;
    private String CompanyName;//投诉的企业名称
    private WorkFlowNodeBean WorkFlowNode; //投诉的流程节点
    private String WorkFlowNodeName; //投诉的流程节点名称
    /**
     * Guid is only stored here, and nothing in the class requires that it is set or unique.
     */
    private String Guid;
    private String Title;
    private String Contents;
    private String Results;
    /**
     * This is a primitive int, so an unset or absent value reads as 0 and cannot be told apart
     * from an explicit 0. Score behaves the same way.
     */
    private int IsDelete;
    private String SupervisionOpinions;
    private int Score;
    private String CategoryID;
    private String UserName;
    private String Phone;
    private String ParkID;
    /**
     * CreateTime and UpdateTime are kept as plain strings with no parsing, so any format passes
     * through unchanged and neither ordering nor validity is checked.
     */
    private String CreateTime;
    private String CreateUserInfoID;
    /**
     * OrgLevels and CityLevels are opaque strings passed through unchanged.
     */
    private String OrgLevels;
    private String CityLevels;
    private String UpdateTime;
    /**
     * This is set independently of EventApproveInfo and is not derived from its ApproveState, so
     * nothing keeps the two in step.
     */
    private String EventApproveStatusName;

    /**
     * This field is exposed through getEventApprove and setEventApprove rather than accessors
     * named after it. JavaBeans introspection therefore sees a property called eventApprove, while
     * anything keyed on the field name sees EventApproveInfo.
     */
    private EventApproveBean EventApproveInfo;

    public String getCategoryID() {
        return CategoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getContents() {
        return Contents;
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

    public EventApproveBean getEventApprove() {
        return EventApproveInfo;
    }

    public String getEventApproveStatusName() {
        return EventApproveStatusName;
    }

    public String getGuid() {
        return Guid;
    }

    /**
     * Returns the stored number as is; nothing in this class gives its values a meaning.
     */
    public int getIsDelete() {
        return IsDelete;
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

    public String getPhone() {
        return Phone;
    }

    public String getResults() {
        return Results;
    }

    public int getScore() {
        return Score;
    }

    public String getState() {
        return State;
    }

    public String getSupervisionOpinions() {
        return SupervisionOpinions;
    }

    public String getTitle() {
        return Title;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUserName() {
        return UserName;
    }

    public WorkFlowNodeBean getWorkFlowNode() {
        return WorkFlowNode;
    }

    public String getWorkFlowNodeName() {
        return WorkFlowNodeName;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public void setCityLevels(String cityLevels) {
        CityLevels = cityLevels;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public void setCreateUserInfoName(String createUserInfoName) {
        CreateUserInfoName = createUserInfoName;
    }

    public void setEventApprove(EventApproveBean eventApprove) {
        EventApproveInfo = eventApprove;
    }

    public void setEventApproveStatusName(String eventApproveStatusName) {
        EventApproveStatusName = eventApproveStatusName;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setOrgLevels(String orgLevels) {
        OrgLevels = orgLevels;
    }

    public void setParkID(String parkID) {
        ParkID = parkID;
    }

    public void setParkName(String parkName) {
        ParkName = parkName;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setResults(String results) {
        Results = results;
    }

    public void setScore(int score) {
        Score = score;
    }

    public void setState(String state) {
        State = state;
    }

    public void setSupervisionOpinions(String supervisionOpinions) {
        SupervisionOpinions = supervisionOpinions;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setWorkFlowNode(WorkFlowNodeBean workFlowNode) {
        WorkFlowNode = workFlowNode;
    }

    public void setWorkFlowNodeName(String workFlowNodeName) {
        WorkFlowNodeName = workFlowNodeName;
    }

    /**
     * Lists every field except EventApproveStatusName and EventApproveInfo. The nested
     * WorkFlowNode is printed through its own toString, and unset fields show as null or 0. The
     * labels are literal text, so renaming a field does not change them.
     */
    @Override
    public String toString() {
        return "ComplainInfoBean{" +
                "State='" + State + '\'' +
                ", CreateUserInfoName='" + CreateUserInfoName + '\'' +
                ", CategoryName='" + CategoryName + '\'' +
                ", ParkName='" + ParkName + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", WorkFlowNode=" + WorkFlowNode +
                ", WorkFlowNodeName='" + WorkFlowNodeName + '\'' +
                ", Guid='" + Guid + '\'' +
                ", Title='" + Title + '\'' +
                ", Contents='" + Contents + '\'' +
                ", Results='" + Results + '\'' +
                ", IsDelete=" + IsDelete +
                ", SupervisionOpinions='" + SupervisionOpinions + '\'' +
                ", Score=" + Score +
                ", CategoryID='" + CategoryID + '\'' +
                ", UserName='" + UserName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", ParkID='" + ParkID + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", OrgLevels='" + OrgLevels + '\'' +
                ", CityLevels='" + CityLevels + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                '}';
    }
}
