package com.selberen.esl.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DoorList {
    @Id
    private Long id;
    private String Guid;
    private String ParkId;
    private String EquipmentId;
    private String Key;
    private String EndDate;
    private String Mobile;
    private String Name;
    private String Type;
    private String Address;
    private String DoorType;
    private String ParkGuid;
    private String ParkName;
    //    是否是临时 （临时密码的时候为true）
    private boolean isTem;
    @Generated(hash = 1570995748)
    public DoorList() {
    }
    @Generated(hash = 2001428683)
    public DoorList(Long id, String Guid, String ParkId, String EquipmentId,
            String Key, String EndDate, String Mobile, String Name, String Type,
            String Address, String DoorType, String ParkGuid, String ParkName,
            boolean isTem) {
        this.id = id;
        this.Guid = Guid;
        this.ParkId = ParkId;
        this.EquipmentId = EquipmentId;
        this.Key = Key;
        this.EndDate = EndDate;
        this.Mobile = Mobile;
        this.Name = Name;
        this.Type = Type;
        this.Address = Address;
        this.DoorType = DoorType;
        this.ParkGuid = ParkGuid;
        this.ParkName = ParkName;
        this.isTem = isTem;
    }
    public String getAddress() {
        return this.Address;
    }
    public String getDoorType() {
        return this.DoorType;
    }
    public String getEndDate() {
        return this.EndDate;
    }
    public String getEquipmentId() {
        return this.EquipmentId;
    }
    public String getGuid() {
        return this.Guid;
    }
    public Long getId() {
        return this.id;
    }
    public boolean getIsTem() {
        return this.isTem;
    }
    public String getKey() {
        return this.Key;
    }
    public String getMobile() {
        return this.Mobile;
    }
    public String getName() {
        return this.Name;
    }
    public String getParkGuid() {
        return this.ParkGuid;
    }
    public String getParkId() {
        return this.ParkId;
    }
    public String getParkName() {
        return this.ParkName;
    }
    public String getType() {
        return this.Type;
    }
    public void setAddress(String Address) {
        this.Address = Address;
    }
    public void setDoorType(String DoorType) {
        this.DoorType = DoorType;
    }
    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }
    public void setEquipmentId(String EquipmentId) {
        this.EquipmentId = EquipmentId;
    }
    public void setGuid(String Guid) {
        this.Guid = Guid;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIsTem(boolean isTem) {
        this.isTem = isTem;
    }
    public void setKey(String Key) {
        this.Key = Key;
    }
    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }
    public void setName(String Name) {
        this.Name = Name;
    }
    public void setParkGuid(String ParkGuid) {
        this.ParkGuid = ParkGuid;
    }
    public void setParkId(String ParkId) {
        this.ParkId = ParkId;
    }
    public void setParkName(String ParkName) {
        this.ParkName = ParkName;
    }
    public void setType(String Type) {
        this.Type = Type;
    }

    @Override
    public String toString() {
        return "DoorList{" +
                "id=" + id +
                ", Guid='" + Guid + '\'' +
                ", ParkId='" + ParkId + '\'' +
                ", EquipmentId='" + EquipmentId + '\'' +
                ", Key='" + Key + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", Name='" + Name + '\'' +
                ", Type='" + Type + '\'' +
                ", Address='" + Address + '\'' +
                ", DoorType='" + DoorType + '\'' +
                ", ParkGuid='" + ParkGuid + '\'' +
                ", ParkName='" + ParkName + '\'' +
                ", isTem=" + isTem +
                '}';
    }
}
