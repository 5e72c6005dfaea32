package com.selberen.esl.bean;

import android.graphics.drawable.Drawable;

/**
 * One entry of a service grid: its name, which the click listeners switch on, and its icon.
 */
public class GroupBean {

    private String name;
    private Drawable drawable;

    public GroupBean(String name, Drawable drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    public String getName() {
        return name;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
