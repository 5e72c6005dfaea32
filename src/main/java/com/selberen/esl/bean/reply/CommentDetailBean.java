/*
 * Holds one comment and its replies: nickname, content, creation date, imgId, userLogo and a list
 * of ReplyDetailBean entries. The only constructor takes the nickname, content and date, so every
 * instance starts with those three set and all other fields at their defaults.
 */
package com.selberen.esl.bean.reply;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailBean {

    private int id;
    private String imgId;
    private int replyTotal;
    private String userLogo;

    private String nickName;
    private String content;
    private String createDate;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Starts as an empty ArrayList, so getReplyList returns a non-null list until setReplyList
     * stores another reference, which may be null.
     */
    private List<ReplyDetailBean> replyList = new ArrayList<>();

    /**
     * Declaring this constructor removes the no-argument one. The id and replyTotal fields start
     * at 0, and imgId and userLogo start at null.
     */
    public CommentDetailBean(String nickName, String content, String createDate) {
        this.nickName = nickName;
        this.content = content;
        this.createDate = createDate;
    }

    public int getId() {
        return id;
    }

    public String getImgId() {
        return imgId;
    }

    public String getNickName() {
        return nickName;
    }

    public List<ReplyDetailBean> getReplyList() {
        return replyList;
    }

    /**
     * Kept apart from replyList. Nothing here keeps it equal to replyList.size().
     */
    public int getReplyTotal() {
        return replyTotal;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReplyList(List<ReplyDetailBean> replyList) {
        this.replyList = replyList;
    }

    public void setReplyTotal(int replyTotal) {
        this.replyTotal = replyTotal;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }
}
