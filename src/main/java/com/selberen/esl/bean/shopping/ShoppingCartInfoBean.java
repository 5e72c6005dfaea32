/*
 * Holds one cart entry: the goods as an embedded ShoppingInfoBean plus a GoodsID string, the user
 * id, a Count, creation data and two level fields, each stored and read without checks. It is
 * Serializable and declares no toString, so printing it gives Object's default text.
 */
package com.selberen.esl.bean.shopping;

import java.io.Serializable;

public class ShoppingCartInfoBean implements Serializable {

    /**
     * Goods and GoodsID are set separately. Nothing here keeps GoodsID equal to the Guid of Goods,
     * and Goods may be null while GoodsID is set.
     */
    private ShoppingInfoBean Goods;
    private String Guid;
    private String GoodsID;
    private String UserInfoID;
    /**
     * Count defaults to 0 and is not bounded by the Stock of Goods.
     */
    private int Count;
    private String CreateUserInfoID;
    private int IsDelete;
    private String CreateTime;
    /**
     * Typed Object; its runtime value must be Serializable or null for this entry to serialize.
     */
    private Object OrgLevels;
    private String CityLevels;

    public ShoppingInfoBean getGoods() {
        return Goods;
    }

    public String getGuid() {
        return Guid;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public String getUserInfoID() {
        return UserInfoID;
    }

    public int getCount() {
        return Count;
    }

    public String getCreateUserInfoID() {
        return CreateUserInfoID;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public Object getOrgLevels() {
        return OrgLevels;
    }

    public String getCityLevels() {
        return CityLevels;
    }

    public void setGoods(ShoppingInfoBean goods) {
        this.Goods = goods;
    }

    public void setGuid(String guid) {
        this.Guid = guid;
    }

    public void setGoodsID(String goodsID) {
        this.GoodsID = goodsID;
    }

    public void setUserInfoID(String userInfoID) {
        this.UserInfoID = userInfoID;
    }

    public void setCount(int count) {
        this.Count = count;
    }

    public void setCreateUserInfoID(String createUserInfoID) {
        this.CreateUserInfoID = createUserInfoID;
    }

    public void setIsDelete(int isDelete) {
        this.IsDelete = isDelete;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public void setOrgLevels(Object orgLevels) {
        this.OrgLevels = orgLevels;
    }

    public void setCityLevels(String cityLevels) {
        this.CityLevels = cityLevels;
    }
}
