/*
 * Describes one system category node: a Guid and a PGuid, a Grade and a Levels value, a leaf flag,
 * URLs and a target, and state, disable and delete markers. Accessors only store and return
 * values.
 */
package com.selberen.esl.bean.login;

public class SystemCategory {
    private String App;
    private String CreateTime;
    /**
     * Disable and State are Strings, not booleans, so any flag meaning they carry is decided by
     * callers.
     */
    private String Disable;
    /**
     * Grade and IsDelete are ints and Leaf is a boolean, so an instance never given them reports 0
     * and false rather than null.
     */
    private int Grade;
    private String Guid;
    private String Target;
    private int IsDelete;
    /**
     * The boolean uses the JavaBeans is-prefix getter isLeaf rather than getLeaf, so tools that
     * look up properties by that convention find it as leaf.
     */
    private boolean Leaf;
    private String Levels;
    private String ManageUrl;
    private String Name;
    private String PGuid;
    private String State;

    public String getApp() {
        return App;
    }

    public void setApp(String App) {
        this.App = App;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getDisable() {
        return Disable;
    }

    public void setDisable(String Disable) {
        this.Disable = Disable;
    }

    public int getGrade() {
        return Grade;
    }

    public void setGrade(int Grade) {
        this.Grade = Grade;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getTarget() {
        return Target;
    }

    public void setTarget(String Target) {
        this.Target = Target;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public boolean isLeaf() {
        return Leaf;
    }

    public void setLeaf(boolean Leaf) {
        this.Leaf = Leaf;
    }

    public String getLevels() {
        return Levels;
    }

    public void setLevels(String Levels) {
        this.Levels = Levels;
    }

    public String getManageUrl() {
        return ManageUrl;
    }

    public void setManageUrl(String ManageUrl) {
        this.ManageUrl = ManageUrl;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPGuid() {
        return PGuid;
    }

    public void setPGuid(String PGuid) {
        this.PGuid = PGuid;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }
}
