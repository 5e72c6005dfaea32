/*
 * Holds one user's profile and login data as a plain mutable value object. Every field is private
 * and has a matching getter and setter that read or assign it directly, with no validation,
 * copying or defaulting. Nothing here calls other code, so whoever fills the bean decides which
 * fields are set. Unset String and List fields stay null, int fields stay 0 and the boolean stays
 * false. Because it implements Serializable, the whole object graph, including both lists, can be
 * written with Java serialization.
 */
package com.selberen.esl.bean.wechat;

import com.selberen.esl.bean.login.SystemCategoryWrap;
import com.selberen.esl.db.Menu;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and instances serialized earlier then fail to read back.
 */
public class WeChatInfoBean implements Serializable {

    /**
     * The field names start with an uppercase letter and are used exactly as written. Renaming one
     * changes the name that any reflection-based mapper reading field names will see.
     */
    private String CityLevels;
    private String Gender;
    private String UserType;
    private String DYID;
    /**
     * IsPassed and IsDelete are plain ints, not booleans. This class gives no meaning to their
     * values and accepts any int.
     */
    private int IsPassed;
    private int CompanyId;
    private String Address;
    private String PassWord;
    private String Key;
    private String OrgLevels;
    private String UserName;
    private String CreateUserInfoID;
    private String Mobile;
    private int IsDelete;
    private String ImgUrl;
    private boolean IsNewUser;
    private int DataID;
    private String Remark;
    private String LoginName;
    private String LastVisit;
    private int LogOnCount;
    private String WYID;
    private String IP;
    private String Cert;
    private String Birthday;
    private String IdCard;
    private String Guid;
    /**
     * Both list fields are stored and returned by reference, so changes made through a returned
     * list are seen by every holder of this bean. Serialization succeeds only if the list
     * implementation and each element in it are serializable.
     */
    private List<Menu> System_Menu;//菜单
    private List<SystemCategoryWrap> SystemCategory;
    private String Unionid;


    public String getCityLevels() {
        return CityLevels;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String UserType) {
        this.UserType = UserType;
    }

    public String getDYID() {
        return DYID;
    }

    public void setDYID(String DYID) {
        this.DYID = DYID;
    }

    public int getIsPassed() {
        return IsPassed;
    }

    public void setIsPassed(int IsPassed) {
        this.IsPassed = IsPassed;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int CompanyId) {
        this.CompanyId = CompanyId;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String PassWord) {
        this.PassWord = PassWord;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public String getOrgLevels() {
        return OrgLevels;
    }

    public void setOrgLevels(String OrgLevels) {
        this.OrgLevels = OrgLevels;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    /**
     * Unlike the other accessors, this pair is named isNewUser and setNewUser, so JavaBeans
     * introspection reports the property as newUser while the field is IsNewUser. The setter can
     * assign without "this." because its parameter name does not shadow the field.
     */
    public boolean isNewUser() {
        return IsNewUser;
    }

    public void setNewUser(boolean newUser) {
        IsNewUser = newUser;
    }

    public int getDataID() {
        return DataID;
    }

    public void setDataID(int DataID) {
        this.DataID = DataID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getLastVisit() {
        return LastVisit;
    }

    public void setLastVisit(String LastVisit) {
        this.LastVisit = LastVisit;
    }

    public int getLogOnCount() {
        return LogOnCount;
    }

    public void setLogOnCount(int LogOnCount) {
        this.LogOnCount = LogOnCount;
    }

    public String getWYID() {
        return WYID;
    }

    public void setWYID(String WYID) {
        this.WYID = WYID;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getCert() {
        return Cert;
    }

    public void setCert(String Cert) {
        this.Cert = Cert;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setSystem_Menu(List<Menu> System_Menu) {
        this.System_Menu = System_Menu;
    }

    public List<Menu> getSystem_Menu() {
        return System_Menu;
    }

    public void setSystemCategory(List<SystemCategoryWrap> SystemCategory) {
        this.SystemCategory = SystemCategory;
    }

    public List<SystemCategoryWrap> getSystemCategory() {
        return SystemCategory;
    }

    /**
     * The assignment needs no "this." because the lowercase parameter unionid does not shadow the
     * field Unionid.
     */
    public void setUnionid(String unionid) {
        Unionid = unionid;
    }

    public String getUnionid() {
        return Unionid;
    }
}
