/*
 * Holds four String fields, Guid, Name, Adresse and Mobile, each null until set. When Gson fills
 * it, it reads fields directly, so incoming keys must match these capitalised names exactly.
 */
package com.selberen.esl.bean;

public class CompanyBean {

    private String Guid;
    private String Name;
    private String Adresse;
    private String Mobile;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getAdresse() {
        return Adresse;
    }

    public void setAdresse(String Adresse) {
        this.Adresse = Adresse;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }
}
