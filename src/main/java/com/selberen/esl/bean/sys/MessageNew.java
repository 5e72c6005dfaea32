/*
 * Holds an unread total next to a list of MessageListBean entries. Each entry carries a category,
 * an item id, a title, two date strings, its own unread count and untyped contents. The total and
 * the per-entry counts are separate fields, and nothing here keeps them in step.
 * MessageResultsNewBean wraps one of these as its Results.
 */
package com.selberen.esl.bean.sys;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class MessageNew implements Serializable {
    private int NotReadCount;
    private List<MessageListBean> MessageList;

    public List<MessageListBean> getMessageList() {
        return MessageList;
    }

    public int getNotReadCount() {
        return NotReadCount;
    }

    public void setMessageList(List<MessageListBean> messageList) {
        MessageList = messageList;
    }

    public void setNotReadCount(int notReadCount) {
        NotReadCount = notReadCount;
    }

    /**
     * It is static, nested and Serializable, so a MessageNew with entries can go through Java
     * serialization only if each entry's MsgContents is serializable too.
     */
    public static class MessageListBean implements Serializable {
        /**
         * DateTime and MsgDateTime are two separate raw strings; neither is parsed here, and
         * setting one leaves the other unchanged.
         */
        private String DateTime;
        private String MsgCateId;
        private String MsgCateName;
        /**
         * The field is typed as Object, so any value can be stored, and callers must check and
         * cast what getMsgContents returns.
         */
        private Object MsgContents;
        private String MsgDateTime;
        private String MsgItemId;
        private String MsgTitle;
        private int NotReadCount;

        public String getDateTime() {
            return DateTime;
        }

        public String getMsgCateId() {
            return MsgCateId;
        }

        public String getMsgCateName() {
            return MsgCateName;
        }

        public Object getMsgContents() {
            return MsgContents;
        }

        public String getMsgDateTime() {
            return MsgDateTime;
        }

        public String getMsgItemId() {
            return MsgItemId;
        }

        public String getMsgTitle() {
            return MsgTitle;
        }

        public int getNotReadCount() {
            return NotReadCount;
        }

        public void setDateTime(String dateTime) {
            DateTime = dateTime;
        }

        public void setMsgCateId(String msgCateId) {
            MsgCateId = msgCateId;
        }

        public void setMsgCateName(String msgCateName) {
            MsgCateName = msgCateName;
        }

        public void setMsgContents(Object msgContents) {
            MsgContents = msgContents;
        }

        public void setMsgDateTime(String msgDateTime) {
            MsgDateTime = msgDateTime;
        }

        public void setMsgItemId(String msgItemId) {
            MsgItemId = msgItemId;
        }

        public void setMsgTitle(String msgTitle) {
            MsgTitle = msgTitle;
        }

        public void setNotReadCount(int notReadCount) {
            NotReadCount = notReadCount;
        }
    }
}
