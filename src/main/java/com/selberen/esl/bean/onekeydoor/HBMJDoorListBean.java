/*
 * Holds one record of plain fields: string identifiers and names for a card, a door company, a
 * house and a park, a mobile string, an end date, a boolean flag, a list of integer properties and
 * a list of DoorsBean door entries. The record and its nested door type are both Serializable, so
 * a whole record, door list included, can go through Java serialization when the list and its
 * elements allow it. The accessors read and write the fields with no checks, so any reference
 * field may be null until it is set.
 */
package com.selberen.esl.bean.onekeydoor;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field makes copies serialized before the change fail to read back.
 */
public class HBMJDoorListBean implements Serializable {

    private String AuthKey;
    private String CardID;
    private String DoorCompanyId;
    private String DoorCompanyName;
    private String DoorCompanyType;
    /**
     * Stored and returned by reference; serializing this bean also serializes each DoorsBean in
     * the list, so the elements must stay Serializable.
     */
    private List<DoorsBean> Doors;
    private String EndDate;
    private String HouseID;
    private String HouseName;
    /**
     * Primitive boolean, so a record never given a value reads false; its getter keeps the
     * is-prefix form, which yields the name isIsTem.
     */
    private boolean IsTem;
    private String Mobile;
    private String ParkID;
    private String ParkKey;
    private String ParkName;
    /**
     * The list may hold null elements; unboxing one of them into an int throws
     * NullPointerException.
     */
    private List<Integer> Propertys;
    /**
     * Typed Object, unlike the String EndDate, so it holds whatever value was set and callers must
     * check its runtime type before casting; a value whose class is not Serializable here makes
     * serializing the whole record fail.
     */
    private Object StartDate;
    private String UserName;

    public String getAuthKey() {
        return AuthKey;
    }

    public String getCardID() {
        return CardID;
    }

    public String getDoorCompanyId() {
        return DoorCompanyId;
    }

    public String getDoorCompanyName() {
        return DoorCompanyName;
    }

    public String getDoorCompanyType() {
        return DoorCompanyType;
    }

    public List<DoorsBean> getDoors() {
        return Doors;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getHouseID() {
        return HouseID;
    }

    public String getHouseName() {
        return HouseName;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getParkID() {
        return ParkID;
    }

    public String getParkKey() {
        return ParkKey;
    }

    public String getParkName() {
        return ParkName;
    }

    public List<Integer> getPropertys() {
        return Propertys;
    }

    public Object getStartDate() {
        return StartDate;
    }

    public String getUserName() {
        return UserName;
    }

    public boolean isIsTem() {
        return IsTem;
    }

    public void setAuthKey(String authKey) {
        AuthKey = authKey;
    }

    public void setCardID(String cardID) {
        CardID = cardID;
    }

    public void setDoorCompanyId(String doorCompanyId) {
        DoorCompanyId = doorCompanyId;
    }

    public void setDoorCompanyName(String doorCompanyName) {
        DoorCompanyName = doorCompanyName;
    }

    public void setDoorCompanyType(String doorCompanyType) {
        DoorCompanyType = doorCompanyType;
    }

    /**
     * Keeps the caller's list object, so later adds or removes made through that list also change
     * this record's door list.
     */
    public void setDoors(List<DoorsBean> doors) {
        Doors = doors;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setHouseID(String houseID) {
        HouseID = houseID;
    }

    public void setHouseName(String houseName) {
        HouseName = houseName;
    }

    public void setIsTem(boolean isTem) {
        IsTem = isTem;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setParkID(String parkID) {
        ParkID = parkID;
    }

    public void setParkKey(String parkKey) {
        ParkKey = parkKey;
    }

    public void setParkName(String parkName) {
        ParkName = parkName;
    }

    public void setPropertys(List<Integer> propertys) {
        Propertys = propertys;
    }

    public void setStartDate(Object startDate) {
        StartDate = startDate;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Static nested and Serializable on its own, so door entries can be built, stored or
     * serialized apart from the outer record.
     */
    public static class DoorsBean implements Serializable {

        private String DoorCode;
        private String Guid;
        private String LingSN;
        private String Name;
        private String ParkID;
        /**
         * Primitive int, so a door whose value was never set reads 0, which cannot be told apart
         * from an explicit 0.
         */
        private int Property;
        private String Type;
        private String TypeName;

        public String getDoorCode() {
            return DoorCode;
        }

        public String getGuid() {
            return Guid;
        }

        public String getLingSN() {
            return LingSN;
        }

        public String getName() {
            return Name;
        }

        public String getParkID() {
            return ParkID;
        }

        public int getProperty() {
            return Property;
        }

        public String getType() {
            return Type;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setDoorCode(String doorCode) {
            DoorCode = doorCode;
        }

        public void setGuid(String guid) {
            Guid = guid;
        }

        public void setLingSN(String lingSN) {
            LingSN = lingSN;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setParkID(String parkID) {
            ParkID = parkID;
        }

        public void setProperty(int property) {
            Property = property;
        }

        public void setType(String type) {
            Type = type;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }
    }
}
