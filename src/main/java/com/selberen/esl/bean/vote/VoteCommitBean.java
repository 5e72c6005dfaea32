/*
 * Holds a single int company ID. Only the one-argument constructor is declared, so every instance
 * starts with an ID supplied.
 */
package com.selberen.esl.bean.vote;

public class VoteCommitBean {
    private int CompanyID;

    public VoteCommitBean(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }
}
