/*
 * Models one property listing and serves both list and detail responses. It holds its own text,
 * price, status and option fields, nested BuildingInfoBean, HouseInfoBean, ParkInfoBean and
 * CreateUserInfoBean objects, and a list of ImageBean entries. FangChanResultsBean carries a list
 * of these and FangChanDetailResultsBean a single one. The class only stores and returns what it
 * is given and keeps no consistency between its own fields and those of the nested beans.
 */
package com.selberen.esl.bean.fangchan;

import com.selberen.esl.bean.ImageBean;

import java.io.Serializable;
import java.util.List;

//房产列表、房产详情
public class FangChanInfoBean implements Serializable {
    /**
     * Nested beans are held by reference: a getter returns the same object its setter received, so
     * changes made through it show up in this listing.
     */
    private BuildingInfoBean Building;//楼栋
    private String Contents;
    private String CreateTime;
    private CreateUserInfoBean CreateUserInfo;
    private String CreateUserInfoID;
    private String Guid;
    private HouseInfoBean House;
    /**
     * HouseFace and HouseType are separate from HouseInfoBean's HouseFacing and HouseType; setting
     * one side never updates the other.
     */
    private String HouseFace;//朝向
    private String HouseID;
    private String HouseType;
    private List<ImageBean> ImagesList;
    private String MainImage;
    private ParkInfoBean Park;
    private String ParkName;
    /**
     * Renovation and RenovationName, like PayType and PayTypeName, are independent fields. The
     * class never derives one from the other, so each must be set on its own.
     */
    private String Renovation;//装修
    private String RenovationName;
    private String PayType;	//付款方式
    private String PayTypeName;
    /**
     * Price is a double and defaults to 0.0 when unset. It is not tied to the Building or House
     * price.
     */
    private double Price;
    /**
     * The class defines no values for RentStatus or Status; an unset bean reports 0 for each.
     */
    private int RentStatus;
    private int Status;
    private String Title;

    public BuildingInfoBean getBuilding() {
        return Building;
    }

    public String getContents() {
        return Contents;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public CreateUserInfoBean getCreateUserInfo() {
        return CreateUserInfo;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public String getGuid() {
        return Guid;
    }

    public HouseInfoBean getHouse() {
        return House;
    }

    public String getHouseFace() {
        return HouseFace;
    }

    public String getHouseID() {
        return HouseID;
    }

    public String getHouseType() {
        return HouseType;
    }

    /**
     * Returns the stored list itself, not a copy, and null if setImagesList was never called.
     */
    public List<ImageBean> getImagesList() {
        return ImagesList;
    }

    public String getMainImage() {
        return MainImage;
    }

    public ParkInfoBean getPark() {
        return Park;
    }

    public String getParkName() {
        return ParkName;
    }

    public String getRenovation() {
        return Renovation;
    }

    public String getRenovationName() {
        return RenovationName;
    }

    public double getPrice() {
        return Price;
    }

    public int getRentStatus() {
        return RentStatus;
    }

    public int getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

	public String getPayType() {
		return PayType;
	}

	public String getPayTypeName() {
		return PayTypeName;
	}

	public void setBuilding(BuildingInfoBean building) {
        Building = building;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserInfo(CreateUserInfoBean createUserInfo) {
        CreateUserInfo = createUserInfo;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        CreateUserInfoID = createUserInfoID;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setHouse(HouseInfoBean house) {
        House = house;
    }

    public void setHouseFace(String houseFace) {
        HouseFace = houseFace;
    }

    public void setHouseID(String houseID) {
        HouseID = houseID;
    }

    public void setHouseType(String houseType) {
        HouseType = houseType;
    }

    public void setImagesList(List<ImageBean> imagesList) {
        ImagesList = imagesList;
    }

    public void setMainImage(String mainImage) {
        MainImage = mainImage;
    }

    public void setPark(ParkInfoBean park) {
        Park = park;
    }

    public void setParkName(String parkName) {
        ParkName = parkName;
    }

    public void setRenovation(String renovation) {
        Renovation = renovation;
    }

    public void setRenovationName(String renovationName) {
        RenovationName = renovationName;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public void setRentStatus(int rentStatus) {
        RentStatus = rentStatus;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTitle(String title) {
        Title = title;
    }

	public void setPayType(String payType) {
		PayType = payType;
	}

	public void setPayTypeName(String payTypeName) {
		PayTypeName = payTypeName;
	}
}
