/*
 * Holds one goods record: creator name and id, Guid, name, image string, price, title, contents,
 * stock, delete flag, creation time, original price, end time, Num and intro. Setters and getters
 * pass values through unchanged, and toString prints every field in declaration order. It is
 * Serializable, is embedded by ShoppingCartInfoBean and is listed by ShoppingBean.
 */
package com.selberen.esl.bean.shopping;

import java.io.Serializable;

public class ShoppingInfoBean implements Serializable {

    private String CreateUserInfoName;
    private String Guid;
    private String Name;
    private String Images;
    /**
     * Price is a double while OriginalPrice is a String, so comparing them needs parsing first.
     * For example, OriginalPrice "12.00" parsed with Double.parseDouble gives 12.0, which can then
     * be set against a Price of 9.9.
     */
    private double Price;
    private String Title;
    private String Contents;
    /**
     * Stock is an int that defaults to 0 and accepts any value, negative included.
     */
    private int Stock;
    private String CreateUserInfoID;
    private int IsDelete;
    private String CreateTime;
    private String OriginalPrice;
    /**
     * EndTime, like CreateTime, is a raw string that nothing here parses or compares.
     */
    private String EndTime;
    /**
     * Num is a String rather than a number and is kept apart from Stock.
     */
    private String Num;
    private String Intro;

    public String getCreateUserInfoName() {
        return CreateUserInfoName;
    }

    public String getGuid() {
        return Guid;
    }

    public String getName() {
        return Name;
    }

    public String getImages() {
        return Images;
    }

    public double getPrice() {
        return Price;
    }

    public String getTitle() {
        return Title;
    }

    public String getContents() {
        return Contents;
    }

    public int getStock() {
        return Stock;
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

    public String getOriginalPrice() {
        return OriginalPrice;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getNum() {
        return Num;
    }

    public String getIntro() {
        return Intro;
    }

    public void setCreateUserInfoName(String createUserInfoName) {
        this.CreateUserInfoName = createUserInfoName;
    }

    public void setGuid(String guid) {
        this.Guid = guid;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setImages(String images) {
        this.Images = images;
    }

    public void setPrice(double price) {
        this.Price = price;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setContents(String contents) {
        this.Contents = contents;
    }

    public void setStock(int stock) {
        this.Stock = stock;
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

    public void setOriginalPrice(String originalPrice) {
        this.OriginalPrice = originalPrice;
    }

    public void setEndTime(String endTime) {
        this.EndTime = endTime;
    }

    public void setNum(String num) {
        this.Num = num;
    }

    public void setIntro(String intro) {
        this.Intro = intro;
    }

    @Override
    public String toString() {
        // Quoted string fields print a null as 'null'. Price and Stock print unquoted, for example
        // Price=9.9, Stock=0 for a stock never set.
        return "ShoppingInfoBean{" +
                "CreateUserInfoName='" + CreateUserInfoName + '\'' +
                ", Guid='" + Guid + '\'' +
                ", Name='" + Name + '\'' +
                ", Images='" + Images + '\'' +
                ", Price=" + Price +
                ", Title='" + Title + '\'' +
                ", Contents='" + Contents + '\'' +
                ", Stock=" + Stock +
                ", CreateUserInfoID='" + CreateUserInfoID + '\'' +
                ", IsDelete=" + IsDelete +
                ", CreateTime='" + CreateTime + '\'' +
                ", OriginalPrice='" + OriginalPrice + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", Num='" + Num + '\'' +
                ", Intro='" + Intro + '\'' +
                '}';
    }
}
