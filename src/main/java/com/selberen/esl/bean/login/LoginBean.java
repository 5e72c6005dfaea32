/*
 * Gathers a login result on top of whatever BaseBean holds: a Key string, a list of system
 * categories each wrapped with its body jurisdictions, a menu list and the user's Session.
 * Accessors store and return references without copying.
 */
package com.selberen.esl.bean.login;

import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Menu;
import com.selberen.esl.db.Session;

import java.util.List;

public class LoginBean extends BaseBean {
    private String Key;
    /**
     * Each SystemCategoryWrap pairs one category with its list of BodyJurisdiction entries.
     */
    private List<SystemCategoryWrap> SystemCategory;
    private List<Menu> System_Menu;
    private Session UserInfo;

    public String getKey() {
        return Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public List<SystemCategoryWrap> getSystemCategory() {
        return SystemCategory;
    }

    public void setSystemCategory(List<SystemCategoryWrap> SystemCategory) {
        this.SystemCategory = SystemCategory;
    }

    public List<Menu> getSystem_Menu() {
        return System_Menu;
    }

    public void setSystem_Menu(List<Menu> System_Menu) {
        this.System_Menu = System_Menu;
    }

    public Session getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(Session UserInfo) {
        this.UserInfo = UserInfo;
    }

}
