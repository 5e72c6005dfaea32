/*
 * Pairs one SystemCategory with the list of BodyJurisdiction entries attached to it; LoginBean
 * keeps a list of these pairs.
 */
package com.selberen.esl.bean.login;

import java.util.List;

public class SystemCategoryWrap {
    /**
     * The field and its type share the name SystemCategory; Java keeps field names and type names
     * apart, so the declarations here still resolve to the type.
     */
    private SystemCategory SystemCategory;
    private List<BodyJurisdiction> BodyJurisdiction;

    public SystemCategory getSystemCategory() {
        return SystemCategory;
    }

    public void setSystemCategory(SystemCategory SystemCategory) {
        this.SystemCategory = SystemCategory;
    }

    public List<BodyJurisdiction> getBodyJurisdiction() {
        return BodyJurisdiction;
    }

    public void setBodyJurisdiction(List<BodyJurisdiction> BodyJurisdiction) {
        this.BodyJurisdiction = BodyJurisdiction;
    }
}
