/*
 * Groups message items under a category ID and name; each item in the nested MsgItemsBean list has
 * its own ID, name and unread count.
 */
package com.selberen.esl.bean.message;

import java.io.Serializable;
import java.util.List;

public class SystemMessageBean implements Serializable {

    private String MsgCateId;
    private String MsgCateName;
    private List<MsgItemsBean> MsgItems;

    public String getMsgCateId() {
        return MsgCateId;
    }

    public void setMsgCateId(String MsgCateId) {
        this.MsgCateId = MsgCateId;
    }

    public String getMsgCateName() {
        return MsgCateName;
    }

    public void setMsgCateName(String MsgCateName) {
        this.MsgCateName = MsgCateName;
    }

    public List<MsgItemsBean> getMsgItems() {
        return MsgItems;
    }

    public void setMsgItems(List<MsgItemsBean> MsgItems) {
        this.MsgItems = MsgItems;
    }

    /**
     * The class is static, so it needs no outer instance, and it implements Serializable because
     * serializing the outer bean's list would otherwise fail on these elements.
     */
    public static class MsgItemsBean implements Serializable {
        private String ItemId;
        private String ItemName;
        /**
         * NotReadCount is an int, so an item never given a count reports 0; no check rejects
         * negative values.
         */
        private int NotReadCount;

        public String getItemId() {
            return ItemId;
        }

        public void setItemId(String ItemId) {
            this.ItemId = ItemId;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }

        public int getNotReadCount() {
            return NotReadCount;
        }

        public void setNotReadCount(int NotReadCount) {
            this.NotReadCount = NotReadCount;
        }
    }
}
