/*
 * Holds a Guid and a Name, both plain Strings that stay null until set; the class is Serializable
 * with a computed serialVersionUID.
 */
package com.selberen.esl.bean.pay;

import java.io.Serializable;

public class PayCompanyBean implements Serializable {

    private String Guid;
    private String Name;

    public String getGuid() {
        return Guid;
    }

    public String getName() {
        return Name;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

}
