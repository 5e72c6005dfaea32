/*
 * Holds a titled group of ItemBean entries, where the title starts empty rather than null and the
 * list starts as an empty ArrayList.
 */
package com.selberen.esl.bean.sys;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class SectionBean {
    private String title;
    private List<ItemBean> list = new ArrayList<>();

    public SectionBean() {
        this.title = "";
    }

    /**
     * Appends through getList, so after setList it adds to the new list, and after setList(null)
     * it throws NullPointerException.
     */
    public void addList(ItemBean info) {
        getList().add(info);
    }

    public List<ItemBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<ItemBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
