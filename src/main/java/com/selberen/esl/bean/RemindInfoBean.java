/*
 * Holds three int counters, LeaseEnd, NoInfo and NoChat, each 0 until set; toString gives for
 * example RemindInfoBean{LeaseEnd=0, NoInfo=2, NoChat=1}.
 */
package com.selberen.esl.bean;

public class RemindInfoBean {

    /**
     * Primitive ints, so a missing value and a real 0 look the same.
     */
    private int LeaseEnd;
    private int NoInfo;
    private int NoChat;

    public int getLeaseEnd() {
        return LeaseEnd;
    }

    public void setLeaseEnd(int LeaseEnd) {
        this.LeaseEnd = LeaseEnd;
    }

    public int getNoInfo() {
        return NoInfo;
    }

    public void setNoInfo(int NoInfo) {
        this.NoInfo = NoInfo;
    }

    public int getNoChat() {
        return NoChat;
    }

    public void setNoChat(int NoChat) {
        this.NoChat = NoChat;
    }

    @Override
    public String toString() {
        return "RemindInfoBean{" +
                "LeaseEnd=" + LeaseEnd +
                ", NoInfo=" + NoInfo +
                ", NoChat=" + NoChat +
                '}';
    }
}
