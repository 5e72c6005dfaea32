package com.selberen.esl.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 权限分配
 */
@Entity
public class Jurisdiction {
    @Id
    private Long id;
    private String Guid;
    private String CategoryID;
    //    名字
    private String Name;
    //    状态码
    private Integer Code;
    //    创建时间
    private String CreateTime;
    //    0 不删除 1删除
    private Integer IsDelete;
    //    访客地址
    private String HomeUrl;
    //    系统编号
    private String SystemCategoryID;
    //    系统类别名称
    private String SysteCategorymName;
    //        身份ID
    private String BodyID;
    //    身份名称
    private String BodyName;
    //    园区id
    private String ParkID;
    //    园区名称
    private String ParkName;
    @Transient
    private Boolean Disable = false;
    @Transient
    private Boolean IsYouKe = false;
    @Generated(hash = 633900419)
    public Jurisdiction() {
    }
    @Generated(hash = 247921723)
    public Jurisdiction(Long id, String Guid, String CategoryID, String Name,
            Integer Code, String CreateTime, Integer IsDelete, String HomeUrl,
            String SystemCategoryID, String SysteCategorymName, String BodyID,
            String BodyName, String ParkID, String ParkName, Boolean Disable,
            Boolean IsYouKe) {
        this.id = id;
        this.Guid = Guid;
        this.CategoryID = CategoryID;
        this.Name = Name;
        this.Code = Code;
        this.CreateTime = CreateTime;
        this.IsDelete = IsDelete;
        this.HomeUrl = HomeUrl;
        this.SystemCategoryID = SystemCategoryID;
        this.SysteCategorymName = SysteCategorymName;
        this.BodyID = BodyID;
        this.BodyName = BodyName;
        this.ParkID = ParkID;
        this.ParkName = ParkName;
        this.Disable = Disable;
        this.IsYouKe = IsYouKe;
    }
    public String getBodyID() {
        return this.BodyID;
    }
    public String getBodyName() {
        return this.BodyName;
    }
    public String getCategoryID() {
        return this.CategoryID;
    }
    public Integer getCode() {
        return this.Code;
    }
    public String getCreateTime() {
        return this.CreateTime;
    }
    public Boolean getDisable() {
        return this.Disable;
    }
    public String getGuid() {
        return this.Guid;
    }
    public String getHomeUrl() {
        return this.HomeUrl;
    }
    public Long getId() {
        return this.id;
    }
    public Integer getIsDelete() {
        return this.IsDelete;
    }
    public Boolean getIsYouKe() {
        return this.IsYouKe;
    }
    public String getName() {
        return this.Name;
    }
    public String getParkID() {
        return this.ParkID;
    }
    public String getParkName() {
        return this.ParkName;
    }
    public String getSysteCategorymName() {
        return this.SysteCategorymName;
    }
    public String getSystemCategoryID() {
        return this.SystemCategoryID;
    }
    public void setBodyID(String BodyID) {
        this.BodyID = BodyID;
    }
    public void setBodyName(String BodyName) {
        this.BodyName = BodyName;
    }
    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }
    public void setCode(Integer Code) {
        this.Code = Code;
    }
    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
    public void setDisable(Boolean Disable) {
        this.Disable = Disable;
    }
    public void setGuid(String Guid) {
        this.Guid = Guid;
    }
    public void setHomeUrl(String HomeUrl) {
        this.HomeUrl = HomeUrl;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIsDelete(Integer IsDelete) {
        this.IsDelete = IsDelete;
    }
    public void setIsYouKe(Boolean IsYouKe) {
        this.IsYouKe = IsYouKe;
    }
    public void setName(String Name) {
        this.Name = Name;
    }
    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }
    public void setParkName(String ParkName) {
        this.ParkName = ParkName;
    }
    public void setSysteCategorymName(String SysteCategorymName) {
        this.SysteCategorymName = SysteCategorymName;
    }
    public void setSystemCategoryID(String SystemCategoryID) {
        this.SystemCategoryID = SystemCategoryID;
    }

    
}
