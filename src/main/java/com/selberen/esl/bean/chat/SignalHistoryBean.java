/*
 * Holds a list of MessageBean entries in A plus two strings in H and M. Each MessageBean is a list
 * item for the adapter library's multi-type support. It inherits from BaseMultiItemEntity but
 * overrides getItemType to return its own type field, so the adapter can pick a layout per message
 * once setType has been called. The MultiItemEntity import serves only MessageBean's implements
 * clause.
 */
package com.selberen.esl.bean.chat;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SignalHistoryBean {

    private String H;
    private String M;
    /**
     * A is typed List<MessageBean>, so each element carries its own item type for the adapter.
     */
    private List<MessageBean> A;

    public List<MessageBean> getA() {
        return A;
    }

    public String getH() {
        return H;
    }

    public String getM() {
        return M;
    }

    public void setA(List<MessageBean> A) {
        this.A = A;
    }

    public void setH(String H) {
        this.H = H;
    }

    public void setM(String M) {
        this.M = M;
    }

    /**
     * Declared static so entries can be created without a SignalHistoryBean; the implements clause
     * repeats what BaseMultiItemEntity already declares.
     */
    public static class MessageBean extends BaseMultiItemEntity implements MultiItemEntity {

        private String Context;
        private Object CreateUserInfoID;
        private String FromUserId;
        private Object OrgLevels;
        private String ToUserId;
        private Object CityLevels;
        private String Guid;
        private Object IsDelete;
        /**
         * CreateTime is typed Object while CreateDT below is a String; they are separate fields,
         * and setting one leaves the other unchanged.
         */
        private Object CreateTime;
        /**
         * IsAudio and Status are ints that read 0 until set; nothing here ties IsAudio to
         * AudioPath.
         */
        private int IsAudio;
        private int Status;
        private Object UpdateUserInfoID;
        private Object AudioPath;
        private Object UpdateTime;
        private String CreateDT;
        // item view type for the chat list adapter
        private int type;

        public String getContext() {
            return Context;
        }

        public Object getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public String getFromUserId() {
            return FromUserId;
        }

        public Object getOrgLevels() {
            return OrgLevels;
        }

        public String getToUserId() {
            return ToUserId;
        }

        public Object getCityLevels() {
            return CityLevels;
        }

        public String getGuid() {
            return Guid;
        }

        public Object getIsDelete() {
            return IsDelete;
        }

        public Object getCreateTime() {
            return CreateTime;
        }

        public int getIsAudio() {
            return IsAudio;
        }

        public int getStatus() {
            return Status;
        }

        public Object getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public Object getAudioPath() {
            return AudioPath;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public String getCreateDT() {
            return CreateDT;
        }

        public void setContext(String Context) {
            this.Context = Context;
        }

        public void setCreateUserInfoID(Object CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public void setFromUserId(String FromUserId) {
            this.FromUserId = FromUserId;
        }

        public void setOrgLevels(Object OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public void setToUserId(String ToUserId) {
            this.ToUserId = ToUserId;
        }

        public void setCityLevels(Object CityLevels) {
            this.CityLevels = CityLevels;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public void setIsDelete(Object IsDelete) {
            this.IsDelete = IsDelete;
        }

        public void setCreateTime(Object CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setIsAudio(int IsAudio) {
            this.IsAudio = IsAudio;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setUpdateUserInfoID(Object UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public void setAudioPath(Object AudioPath) {
            this.AudioPath = AudioPath;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setCreateDT(String CreateDT) {
            this.CreateDT = CreateDT;
        }


        /**
         * Returns type, which is 0 until setType runs, the same value the base class returns. For
         * example, a fresh entry reports 0, and after setType(1) it reports 1.
         */
        @Override
        public int getItemType() {
            return type;
        }

        /**
         * This is the only way to change the item type; there is no matching getType, so the value
         * is read through getItemType.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}
