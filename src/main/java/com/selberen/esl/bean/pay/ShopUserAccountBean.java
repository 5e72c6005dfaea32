/*
 * Holds four account values (a double total, two strings and an int flag) behind plain getters and
 * setters that copy values in and out unchanged. Unlike its result wrapper, it has no base class.
 */
package com.selberen.esl.bean.pay;

public class ShopUserAccountBean {

    private double CurrentTotalPrice;
    private String DefaultAccount;
    private String DefaultAccountLogin;
    /**
     * IsInstantCash defaults to 0 when never set.
     */
    private int IsInstantCash;

    public double getCurrentTotalPrice() {
        return CurrentTotalPrice;
    }

    public String getDefaultAccount() {
        return DefaultAccount;
    }

    public String getDefaultAccountLogin() {
        return DefaultAccountLogin;
    }

    public int getIsInstantCash() {
        return IsInstantCash;
    }

    public void setCurrentTotalPrice(double currentTotalPrice) {
        CurrentTotalPrice = currentTotalPrice;
    }

    public void setDefaultAccount(String defaultAccount) {
        DefaultAccount = defaultAccount;
    }

    public void setDefaultAccountLogin(String defaultAccountLogin) {
        DefaultAccountLogin = defaultAccountLogin;
    }

    public void setIsInstantCash(int isInstantCash) {
        IsInstantCash = isInstantCash;
    }
}
