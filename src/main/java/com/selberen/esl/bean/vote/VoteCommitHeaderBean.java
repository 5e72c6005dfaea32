/*
 * Holds one token string, set through the only declared constructor and changeable afterwards
 * through the setter.
 */
package com.selberen.esl.bean.vote;

public class VoteCommitHeaderBean {
    private String Token;

    public VoteCommitHeaderBean(String token) {
        Token = token;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }
}
