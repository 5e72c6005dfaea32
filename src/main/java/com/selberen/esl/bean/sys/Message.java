/*
 * Groups message items under one category id and name, where each MsgItemsBean has an item id, a
 * name and an unread count. MessageResultsBean holds a list of these.
 */
package com.selberen.esl.bean.sys;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class Message implements Serializable{
    private String MsgCateId;
    private String MsgCateName;
    /**
     * The list is stored by reference, and null is kept as given, so callers must check for null
     * before iterating.
     */
    private List<MsgItemsBean> MsgItems;

    public String getMsgCateId() {
        return MsgCateId;
    }

    public String getMsgCateName() {
        return MsgCateName;
    }

    public List<MsgItemsBean> getMsgItems() {
        return MsgItems;
    }

    public void setMsgCateId(String msgCateId) {
        MsgCateId = msgCateId;
    }

    public void setMsgCateName(String msgCateName) {
        MsgCateName = msgCateName;
    }

    public void setMsgItems(List<MsgItemsBean> msgItems) {
        MsgItems = msgItems;
    }

    /**
     * It is a static nested class, so items can be built on their own without a Message.
     */
    public static class MsgItemsBean {
        private String ItemId;
        private String ItemName;
        /**
         * This is a per-item unread count that reads 0 until set; Message keeps no total across
         * its items.
         */
        private int NotReadCount;

        public String getItemId() {
            return ItemId;
        }

        public String getItemName() {
            return ItemName;
        }

        public int getNotReadCount() {
            return NotReadCount;
        }

        public void setItemId(String itemId) {
            ItemId = itemId;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

        public void setNotReadCount(int notReadCount) {
            NotReadCount = notReadCount;
        }
    }
}
