package com.selberen.esl.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Menu {
    @Id
    private Long id;
    //    父级id
    private String MenuPGuid;
    //    菜单名字
    private String MenuName;
    private String Guid;
    //    权限分配id
    private String JurisdictionID;
    //    菜单id
    private String MenuID;
    //    url 地址
    private String Url;

    //    级别
    private String Levels;
    //    顺序
    private Integer Sort;
    //        创建人
    private String CreateUserInfoID;
    //    是否删除
    private Integer IsDelete;
    //    创建时间
    private String CreateTime;
    //    展示个数
    private Integer ShowNum;
    @Generated(hash = 1581902791)
    public Menu() {
    }
    @Generated(hash = 2001258719)
    public Menu(Long id, String MenuPGuid, String MenuName, String Guid,
            String JurisdictionID, String MenuID, String Url, String Levels,
            Integer Sort, String CreateUserInfoID, Integer IsDelete,
            String CreateTime, Integer ShowNum) {
        this.id = id;
        this.MenuPGuid = MenuPGuid;
        this.MenuName = MenuName;
        this.Guid = Guid;
        this.JurisdictionID = JurisdictionID;
        this.MenuID = MenuID;
        this.Url = Url;
        this.Levels = Levels;
        this.Sort = Sort;
        this.CreateUserInfoID = CreateUserInfoID;
        this.IsDelete = IsDelete;
        this.CreateTime = CreateTime;
        this.ShowNum = ShowNum;
    }
    public String getCreateTime() {
        return this.CreateTime;
    }
    public String getCreateUserInfoID() {
        return this.CreateUserInfoID;
    }
    public String getGuid() {
        return this.Guid;
    }
    public Long getId() {
        return this.id;
    }
    public Integer getIsDelete() {
        return this.IsDelete;
    }
    public String getJurisdictionID() {
        return this.JurisdictionID;
    }
    public String getLevels() {
        return this.Levels;
    }
    public String getMenuID() {
        return this.MenuID;
    }
    public String getMenuName() {
        return this.MenuName;
    }
    public String getMenuPGuid() {
        return this.MenuPGuid;
    }
    public Integer getShowNum() {
        return this.ShowNum;
    }
    public Integer getSort() {
        return this.Sort;
    }
    public String getUrl() {
        return this.Url;
    }
    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }
    public void setGuid(String Guid) {
        this.Guid = Guid;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIsDelete(Integer IsDelete) {
        this.IsDelete = IsDelete;
    }
    public void setJurisdictionID(String JurisdictionID) {
        this.JurisdictionID = JurisdictionID;
    }
    public void setLevels(String Levels) {
        this.Levels = Levels;
    }
    public void setMenuID(String MenuID) {
        this.MenuID = MenuID;
    }
    public void setMenuName(String MenuName) {
        this.MenuName = MenuName;
    }
    public void setMenuPGuid(String MenuPGuid) {
        this.MenuPGuid = MenuPGuid;
    }
    public void setShowNum(Integer ShowNum) {
        this.ShowNum = ShowNum;
    }
    public void setSort(Integer Sort) {
        this.Sort = Sort;
    }
    public void setUrl(String Url) {
        this.Url = Url;
    }

    
}
