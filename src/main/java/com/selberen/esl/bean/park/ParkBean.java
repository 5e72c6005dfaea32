/*
 * Carries a park record and its nested houses. ParkBean holds identity, creation, address,
 * coordinate and four integer region-id fields plus a list of HouseListBean. Each HouseListBean
 * holds house numbering, names and related ids plus a list of JurisdictionBean, and each
 * JurisdictionBean holds one entry's flags, codes and timestamps. All three classes are
 * Serializable, and their plain accessors store and return values without checks. Lists are kept
 * by reference, so a caller that edits a list it passed in changes the bean's contents. Nothing is
 * computed, and every field keeps its type default until set.
 */
package com.selberen.esl.bean.park;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding
 * or removing a field changes it, and instances serialized before the change no longer read back.
 */
public class ParkBean implements Serializable{

    private String Guid;
    /**
     * An int rather than a boolean, so it defaults to 0, and the setter accepts any int.
     */
    private int IsDelete;
    /**
     * Kept as a String; no date parsing or format check happens in this class.
     */
    private String CreateTime;
    private String CreateUserInfoID;
    private String Name;
    private String Address;
    /**
     * Longitude and Latitude are Strings, so a caller needing numbers must parse them. For
     * example, Double.parseDouble("116.39") gives 116.39, while null throws NullPointerException
     * and an empty string throws NumberFormatException.
     */
    private String Longitude;
    private String Latitude;
    private String CityLevels;
    private String Message;
    /**
     * The four region ids are primitive ints, so an unset id reads 0 and cannot be told apart from
     * an id explicitly set to 0.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    private int streetId;
    private String remark;
    /**
     * Null until setHouseList runs, so getHouseList can return null and a caller iterating it must
     * check first.
     */
    private List<HouseListBean> HouseList;

    public String getGuid() {
        return Guid;
    }

    /**
     * The parameter shares the field's name, so this. is needed. A bare Guid = Guid would assign
     * the parameter to itself and leave the field unchanged.
     */
    public void setGuid(String Guid) {
        this.Guid = Guid;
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

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public void setCreateUserInfoID(String CreateUserInfoID) {
        this.CreateUserInfoID = CreateUserInfoID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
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

    public String getCityLevels() {
        return CityLevels;
    }

    public void setCityLevels(String CityLevels) {
        this.CityLevels = CityLevels;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this bean.
     */
    public List<HouseListBean> getHouseList() {
        return HouseList;
    }

    public void setHouseList(List<HouseListBean> HouseList) {
        this.HouseList = HouseList;
    }

    /**
     * Static, so an instance needs no enclosing ParkBean and can be created on its own. Its own
     * Serializable marker lets it be written when a ParkBean's HouseList is serialized.
     */
    public static class HouseListBean implements Serializable {
        private String Number;
        private String ParkAddress;
        private String ParkName;
        private String BulidNo;
        private String BodyName;
        /**
         * UnitNo is an int while Number and BulidNo are Strings, so a missing UnitNo reads 0 but
         * the others read null.
         */
        private int UnitNo;
        private String ParkID;
        private String BodyID;
        private String BulidID;
        private String CreateTime;
        /**
         * Typed Object, so it holds any value assigned, such as a String, a Map or null. Callers
         * must check the runtime type before casting.
         */
        private Object MemberInfo;
        /**
         * Null until set; each element is a JurisdictionBean nested one level deeper.
         */
        private List<JurisdictionBean> Jurisdiction;

        public String getNumber() {
            return Number;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        public String getParkAddress() {
            return ParkAddress;
        }

        public void setParkAddress(String ParkAddress) {
            this.ParkAddress = ParkAddress;
        }

        public String getParkName() {
            return ParkName;
        }

        public void setParkName(String ParkName) {
            this.ParkName = ParkName;
        }

        public String getBulidNo() {
            return BulidNo;
        }

        public void setBulidNo(String BulidNo) {
            this.BulidNo = BulidNo;
        }

        public String getBodyName() {
            return BodyName;
        }

        public void setBodyName(String BodyName) {
            this.BodyName = BodyName;
        }

        public int getUnitNo() {
            return UnitNo;
        }

        public void setUnitNo(int UnitNo) {
            this.UnitNo = UnitNo;
        }

        public String getParkID() {
            return ParkID;
        }

        public void setParkID(String ParkID) {
            this.ParkID = ParkID;
        }

        public String getBodyID() {
            return BodyID;
        }

        public void setBodyID(String BodyID) {
            this.BodyID = BodyID;
        }

        public String getBulidID() {
            return BulidID;
        }

        public void setBulidID(String BulidID) {
            this.BulidID = BulidID;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getMemberInfo() {
            return MemberInfo;
        }

        public void setMemberInfo(Object MemberInfo) {
            this.MemberInfo = MemberInfo;
        }

        public List<JurisdictionBean> getJurisdiction() {
            return Jurisdiction;
        }

        public void setJurisdiction(List<JurisdictionBean> Jurisdiction) {
            this.Jurisdiction = Jurisdiction;
        }

        /**
         * Static and Serializable like its enclosing HouseListBean, so it can be created and
         * serialized without either outer class.
         */
        public static class JurisdictionBean implements Serializable {
            /**
             * Type, CreateUserInfoID, Level, OrgLevels, Remark, BodyID, CityLevels and ZxDefault
             * are typed Object and keep whatever runtime value is set. The other fields have fixed
             * String, int or boolean types.
             */
            private Object Type;
            private String CreateTime;
            private String Name;
            /**
             * Private and Code are ints and Disable is a boolean, so when unset they read 0, 0 and
             * false.
             */
            private int Private;
            private boolean Disable;
            private String HomeUrl;
            private Object CreateUserInfoID;
            private String CategoryID;
            private int Code;
            private Object Level;
            private int IsDelete;
            private String Guid;
            /**
             * UpdateTime is a String like CreateTime; neither is parsed or compared here.
             */
            private String UpdateTime;
            private Object OrgLevels;
            private Object Remark;
            private String SystemName;
            private int CityGrade;
            private Object BodyID;
            private Object CityLevels;
            private String UpdateUserInfoID;
            private String UserJsBodyId;
            private Object ZxDefault;

            public Object getType() {
                return Type;
            }

            public void setType(Object Type) {
                this.Type = Type;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getPrivate() {
                return Private;
            }

            public void setPrivate(int Private) {
                this.Private = Private;
            }

            /**
             * Named isDisable rather than getDisable because the field is a primitive boolean,
             * following the JavaBeans is-prefix for boolean getters.
             */
            public boolean isDisable() {
                return Disable;
            }

            public void setDisable(boolean Disable) {
                this.Disable = Disable;
            }

            public String getHomeUrl() {
                return HomeUrl;
            }

            public void setHomeUrl(String HomeUrl) {
                this.HomeUrl = HomeUrl;
            }

            /**
             * Returns Object here, whereas ParkBean.getCreateUserInfoID returns String, so a value
             * read from one cannot be passed to the other's setter without a cast.
             */
            public Object getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public void setCreateUserInfoID(Object CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
            }

            public String getCategoryID() {
                return CategoryID;
            }

            public void setCategoryID(String CategoryID) {
                this.CategoryID = CategoryID;
            }

            public int getCode() {
                return Code;
            }

            public void setCode(int Code) {
                this.Code = Code;
            }

            public Object getLevel() {
                return Level;
            }

            public void setLevel(Object Level) {
                this.Level = Level;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public Object getOrgLevels() {
                return OrgLevels;
            }

            public void setOrgLevels(Object OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public Object getRemark() {
                return Remark;
            }

            public void setRemark(Object Remark) {
                this.Remark = Remark;
            }

            public String getSystemName() {
                return SystemName;
            }

            public void setSystemName(String SystemName) {
                this.SystemName = SystemName;
            }

            public int getCityGrade() {
                return CityGrade;
            }

            public void setCityGrade(int CityGrade) {
                this.CityGrade = CityGrade;
            }

            /**
             * Returns Object, unlike HouseListBean.getBodyID, which returns String.
             */
            public Object getBodyID() {
                return BodyID;
            }

            public void setBodyID(Object BodyID) {
                this.BodyID = BodyID;
            }

            public Object getCityLevels() {
                return CityLevels;
            }

            public void setCityLevels(Object CityLevels) {
                this.CityLevels = CityLevels;
            }

            public String getUpdateUserInfoID() {
                return UpdateUserInfoID;
            }

            public void setUpdateUserInfoID(String UpdateUserInfoID) {
                this.UpdateUserInfoID = UpdateUserInfoID;
            }

            public String getUserJsBodyId() {
                return UserJsBodyId;
            }

            public void setUserJsBodyId(String UserJsBodyId) {
                this.UserJsBodyId = UserJsBodyId;
            }

            public Object getZxDefault() {
                return ZxDefault;
            }

            /**
             * Accepts any Object, including null, with no type check.
             */
            public void setZxDefault(Object ZxDefault) {
                this.ZxDefault = ZxDefault;
            }
        }
    }
}
